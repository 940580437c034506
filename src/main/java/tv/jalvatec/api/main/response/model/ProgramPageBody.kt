package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import zc.b_2

/**
 * Both properties are nullable, so either part of the page may be absent.
 */
@Keep
data class ProgramPageBody(
    @b_2("getProgram") val getProgram: GetProgram?,
    @b_2("queryProgram") val queryProgram: List<PageQueryProgram>?,
)
