package content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dto for fetched product content.
 *
 * @property content list of product contents.
 */
@Serializable
@SerialName("com.jalvatec.kmp.productcommon.data.model.content.KandooProductGetContentDto")
data class KandooProductGetContentDto(
    @SerialName(value = "content") val content: List<ProductContent>? = null,
)
