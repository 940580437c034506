package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep

import zc.b_2

/**
 * programID is non-null unlike the other fields; episodes may be null.
 */
@Keep
data class GetProgram(
    @b_2("ProgramID")
    val programID: String,
    @b_2("episodes")
    val episodes: List<ProgramEpisode>?
)
