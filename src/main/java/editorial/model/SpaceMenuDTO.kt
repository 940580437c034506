/*
 * Maps a JSON menu object onto Kotlin properties by @SerialName keys.
 */
package editorial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys without defaults are required when decoding, while an absent is_enable or order becomes
 * null.
 */
@Serializable
data class SpaceMenuDTO(
    @SerialName("SpaceID")
    val spaceId: String,
    @SerialName("is_enable")
    val isEnable: Boolean? = null,
    @SerialName("name")
    val name: String,
    @SerialName("name_fa")
    val namePersian: String,
    @SerialName("order")
    val order: Int? = null,
)
