package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import zc.b_2

/**
 * programID is required; viewCount and episodes have no default and must be passed, even as null.
 */
@Keep
data class QueryProgram(

    @field:b_2("ProgramID") val programID: String,
    @field:b_2("title") val title: String? = null,
    @field:b_2("background") val background: String? = null,
    @field:b_2("image") val image: String? = null,
    @field:b_2("view_count") val viewCount: Int?,
    @field:b_2("episodes") val episodes: List<ProgramEpisode>?,

    )
