package content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dto for content meta.
 *
 * @property contentMetaId id related to this content.
 * @property title of content.
 */
@Serializable
@SerialName("com.jalvatec.kmp.productcommon.data.model.content.ContentMetaDto")
data class ContentMetaDto(
    @SerialName(value = "content_meta_id") val contentMetaId: String? = null,
    @SerialName(value = "title") val title: String? = null
)
