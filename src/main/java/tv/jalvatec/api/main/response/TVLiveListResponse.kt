/*
 * Holds a nullable list of live TV channels read from "data" rather than "body", along with a
 * "message" typed as non-null.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.TVLiveData
import com.google.gson.annotations.SerializedName

@Keep
class TVLiveListResponse(
    @SerializedName("data")
    val data: ArrayList<TVLiveData>?,
    @SerializedName("message")
    val message: String,
)
