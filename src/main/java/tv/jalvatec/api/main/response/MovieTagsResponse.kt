package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.MovieTag
import zc.b_2

/**
 * Both fields are nullable, so callers must null-check the tag list before use.
 */
@Keep
data class MovieTagsResponse(
    @b_2("body")
    val body: ArrayList<MovieTag>?,
    @b_2("message")
    val message: String?,
)
