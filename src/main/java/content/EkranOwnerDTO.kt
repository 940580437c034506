package content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dto for content owner.
 *
 * @property contentMetaId id related to this content.
 * @property title of these owner.
 */
@Serializable
@SerialName("com.jalvatec.kmp.productcommon.data.model.content.EkranOwnerDTO")
data class EkranOwnerDTO(
    @SerialName(value = "content_meta_id") val contentMetaId: String? = null,
    @SerialName(value = "title") val title: String? = null,
)
