/*
 * Gson fills "body" with a nullable list of Filter entries and reads the "message" string beside
 * it, also nullable.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.Filter
import com.google.gson.annotations.SerializedName

@Keep
data class ProductListResponse(
    @SerializedName("body")
    val body: ArrayList<Filter>?,
    @SerializedName("message")
    val message: String?,
)
