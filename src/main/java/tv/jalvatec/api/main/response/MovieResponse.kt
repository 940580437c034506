/*
 * Gson fills this from a response, pairing a single Movie read from "body" with the "message"
 * text.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.Movie
import com.google.gson.annotations.SerializedName

@Keep
data class MovieResponse(
    @SerializedName("body")
    val body: Movie,
    @SerializedName("message")
    val message: String,
)
