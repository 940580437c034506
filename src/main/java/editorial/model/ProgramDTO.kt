/*
 * Models one program entry decoded from JSON, with each @SerialName mapping a wire key onto a
 * property.
 */
package editorial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so partial payloads still decode; ProgramID (String) and id (Int)
 * are distinct keys.
 */
@Serializable
internal data class ProgramDTO(
    @SerialName("ProgramID")
    val programId: String? = null,

    @SerialName("background")
    val background: String? = null,

    @SerialName("cover")
    val cover: String? = null,

    @SerialName("id")
    val id: Int? = null,

    @SerialName("image")
    val image: String? = null,

    @SerialName("view_count")
    val viewCount: Int? = null,

    @SerialName("is_singleton")
    val isSingleton: Boolean? = null,

    @SerialName("title")
    val title: String? = null,

    @SerialName("is_hot")
    val isHot: Boolean? = null
)
