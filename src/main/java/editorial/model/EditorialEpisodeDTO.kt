/*
 * Holds one episode entry decoded from JSON, mapping wire keys such as "EpisodeID" and
 * "view_count" to camelCase properties.
 */
package editorial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes to null rather than failing; program
 * and importantMomentType decode through their own serializers.
 */
@Serializable
@SerialName("com.jalvatec.kmp.editorial.data.model.EditorialEpisodeDTO")
data class EditorialEpisodeDTO(
    @SerialName("EpisodeID") val episodeId: String? = null,
    @SerialName("image") val image: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("duration") val duration: Int? = null,
    @SerialName("view_count") val viewCount: Int? = null,
    @SerialName("program") val program: EditorialProgram? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("started_at") val startedAt: String? = null,
    @SerialName("is_clip") val isClip: Boolean? = null,
    @SerialName("is_hot") val isHot: Boolean? = null,
    @SerialName("important_moment_label") val importantMomentLabel: String? = null,
    @SerialName("important_moment_type") val importantMomentType: ImportantMomentType? = null
)
