/*
 * Describes one editorial row around its component.
 */
package editorial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must appear; only component must also be non-null.
 */
@Serializable
@SerialName("com.jalvatec.kmp.editorial.data.model.EditorialRowDTO")
data class EditorialRowDTO(
    @SerialName("RowID") val rowID: String?,
    @SerialName("component") val component: EditorialComponent,
    @SerialName("order") val order: Int?
)
