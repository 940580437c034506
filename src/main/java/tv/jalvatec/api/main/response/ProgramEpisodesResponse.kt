package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.ProgramEpisodesBody
import zc.b_2

/**
 * The message is typed Any, so its shape is not fixed by this class.
 */
@Keep
data class ProgramEpisodesResponse(
    @b_2("body")
    val body: ProgramEpisodesBody,
    @b_2("message")
    val message: Any
)
