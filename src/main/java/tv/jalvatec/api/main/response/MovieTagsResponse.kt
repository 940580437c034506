/*
 * Gson fills this with a list of MovieTag entries from "body" and a "message"; both fields are
 * nullable.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.MovieTag
import com.google.gson.annotations.SerializedName

@Keep
data class MovieTagsResponse(
    @SerializedName("body")
    val body: ArrayList<MovieTag>?,
    @SerializedName("message")
    val message: String?,
)
