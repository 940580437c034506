package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import zc.b_2

/**
 * programID, viewCount and channel have no defaults and must always be passed. Only tags has no
 * b_2 name.
 */
@Keep
data class PageQueryProgram(
    @b_2("ProgramID") val programID: String,
    @b_2("title") val title: String? = null,
    @b_2("page_description") val pageDescription: String? = null,
    @b_2("background") val background: String? = null,
    @b_2("image") val image: String? = null,
    @b_2("view_count") val viewCount: Int?,
    @b_2("channel") val channel: Channel?,
    val tags: List<KandooTag>? = null,
    @b_2("is_singleton") val isSingleton:Boolean? = null
)
