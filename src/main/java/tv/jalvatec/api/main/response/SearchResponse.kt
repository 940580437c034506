/*
 * Top-level search reply: body holds the movie and program hit trees, alongside a message string.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchResponse(
    @SerializedName("body") val body: SearchResponseBody,
    @SerializedName("message") val message: String
)
