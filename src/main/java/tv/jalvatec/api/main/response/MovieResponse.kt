package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.Movie
import zc.b_2

/**
 * Both fields are non-null, so callers read them without null checks.
 */
@Keep
data class MovieResponse(
    @b_2("body")
    val body: Movie,
    @b_2("message")
    val message: String,
)
