/*
 * Decodes SpaceID, name and name_fa into nullable properties.
 */
package editorial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings each key must still appear because none has a default, though its
 * value may be null.
 */
@Serializable
data class SpaceMenusDTO(
    @SerialName("SpaceID")
    val spaceID: String?,

    @SerialName("name")
    val name: String?,

    @SerialName("name_fa")
    val nameFa: String?
)
