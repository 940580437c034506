package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.ProgramPageBody
import zc.b_2

/**
 * The body is non-null but the message is typed Any, same as ProgramEpisodesResponse.
 */
@Keep
data class ProgramPageResponse(
    @b_2("body")
    val body: ProgramPageBody,
    @b_2("message")
    val message: Any
)
