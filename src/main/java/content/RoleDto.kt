package content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dto for role.
 *
 * @property roleId id of role.
 * @property title of role.
 */
@Serializable
@SerialName("com.jalvatec.kmp.productcommon.data.model.content.RoleDto")
data class RoleDto(
    @SerialName(value = "role_id") val roleId: String? = null,
    @SerialName(value = "title") val title: String? = null,
)
