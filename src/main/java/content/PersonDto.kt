/*
 * Describes a person record decoded with kotlinx.serialization: optional text fields plus a list
 * of related content items.
 */
package content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalvatec.kmp.productcommon.data.model.content.PersonDto")
data class PersonDto(
    val biography: String? = null,
    @SerialName("birth_date")
    val birthDate: String? = null,
    @SerialName("birth_place")
    val birthPlace: String? = null,
    @SerialName("content_meta_id")
    val contentMetaId: String? = null,
    val contents: List<ProductContent>? = null,
    val image: String? = null,
    @SerialName("is_superstar")
    val isSuperstar: String? = null,
    val title: String? = null
)
