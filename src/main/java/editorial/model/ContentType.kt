package editorial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The content_type of an editorial content: a film (VOD), a serial or one part of a serial.
 */
@Serializable
@SerialName("com.jalvatec.kmp.editorial.data.model.ContentType")
enum class ContentType {
    VOD,
    SERIAL,
    SERIALPARTS
}
