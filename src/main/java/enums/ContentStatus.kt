package enums

import kotlinx.serialization.Serializable

/**
 * The content_status of a catalogue content.
 */
@Serializable
enum class ContentStatus {
    FREE,
    PAYMENT,
    SUBSCRIBER
}
