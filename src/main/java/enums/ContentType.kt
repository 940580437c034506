package enums

import kotlinx.serialization.Serializable

/**
 * The content_type of a catalogue content: a film (VOD), a serial or one part of a serial.
 */
@Serializable
enum class ContentType {
    VOD,
    SERIAL,
    SERIALPARTS
}
