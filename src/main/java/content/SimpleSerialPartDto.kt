/*
 * Decodes one content entry from JSON, with a nested MediaDto for its images.
 */
package content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimpleSerialPartDto(
    @SerialName("ContentID") val contentId: String? = null,
    val duration: Int? = null,
    val media: MediaDto? = null,
    @SerialName("content_type") val contentType: String? = null,
    val episode: Int? = null,
    @SerialName("persian_title") val persianTitle: String? = null,
    val season: Int? = null,
    @SerialName("view_count") val viewCount: Int? = null,
)
