/*
 * Gson fills this with a nullable list of TVLiveData entries found under the JSON key
 * "queryChannel".
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.TVLiveData
import com.google.gson.annotations.SerializedName

@Keep
class QueryChannel(
    @SerializedName("queryChannel")
    val queryChannel: List<TVLiveData>?
)
