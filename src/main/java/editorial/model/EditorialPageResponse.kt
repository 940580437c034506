/*
 * Wraps a page response whose payload is read from the "getKandooPageHome" key.
 */
package editorial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import space.model.SpaceByName

@Serializable
@SerialName("com.jalvatec.kmp.editorial.data.model.EditorialPageResponse")
data class EditorialPageResponse(
    @SerialName("getKandooPageHome") val spaceByNameDTO: SpaceByName?
)
