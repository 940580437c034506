package content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

    /**
     * Represents a cast member.
     *
     * @property castId The identifier for the cast member.
     * @property nid The nid value.
     * @property order The order of the cast member in the list.
     * @property person The details of the person in the cast.
     * @property role The details of the role assigned to the person.
     */
    @Serializable
    data class CastDto(
        @SerialName("cast_id")
        val castId: String? = null,
        val nid: Int? = null,
        val order: Int? = null,
        val person: PersonDto? = null,
        val role: RoleDto? = null
    )
