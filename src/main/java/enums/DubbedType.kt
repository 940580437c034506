package enums

import kotlinx.serialization.Serializable

/**
 * The dubbed_type of a catalogue content.
 */
@Serializable
enum class DubbedType {
    DUBBED,
    SPECIFIC_DUBBED
}
