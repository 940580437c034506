package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import zc.b_2

/**
 * tags has no b_2 name; it and isClip default to null.
 */
@Keep
data class ProgramEpisode(
    @b_2("EpisodeID") val episodeID: String,
    @b_2("title") val title: String?,
    @b_2("image") val image: String?,
    @b_2("description") val description: String?,
    @b_2("created_at") val createdAt: String?,
    @b_2("updated_at") val updatedAt: String?,
    @b_2("duration") val duration: Int?,
    @b_2("view_count") val viewCount: Int?,
    val tags: List<KandooTag>? = null,
    @b_2("is_clip") val isClip: Boolean? = null,
)
