package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import zc.b_2

/**
 * Here queryProgram is non-nullable, unlike the list in ProgramPageBody.
 */
@Keep
data class ProgramEpisodesBody(
    @b_2("queryProgram") val queryProgram: List<QueryProgram>
)
