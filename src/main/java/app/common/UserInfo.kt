/*
 * Holds the session and authentication strings for a user and converts them to and from a serial
 * form with a hand-written kotlinx.serialization serializer. All five elements are required: the
 * descriptor marks none optional, decoding throws MissingFieldException for any element that never
 * arrives, and encoding writes every one in index order 0 to 4. The element order in the
 * descriptor, childSerializers, deserialize and serialize must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.common

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = UserInfo.Serializer::class)
data class UserInfo(
    @SerialName("x_live_session") val xLiveSession: String,
    @SerialName("session_id") val sessionId: String,
    @SerialName("is_authenticated") val isAuthenticated: Boolean,
    val authentication: String,
    @SerialName("fraud_detection") val fraudDetection: String,
) {
    /**
     * Takes the same fields with isAuthenticated first. Its parameter types come in a different
     * order, giving it a signature distinct from the primary constructor, so calls are not
     * ambiguous.
     */
    constructor(
        isAuthenticated: Boolean,
        xLiveSession: String,
        sessionId: String,
        authentication: String,
        fraudDetection: String,
    ) : this(
        xLiveSession,
        sessionId,
        isAuthenticated,
        authentication,
        fraudDetection
    )

    // The serialization plugin gives the companion serializer(), which returns the Serializer the
    // annotation names.
    companion object

    /**
     * Its descriptor serial name "generated.common.UserInfo" is what MissingFieldException
     * messages report.
     */
    object Serializer : GeneratedSerializer<UserInfo> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("generated.common.UserInfo", this, 5).apply {
                addElement("x_live_session", false)
                addElement("session_id", false)
                addElement("is_authenticated", false)
                addElement("authentication", false)
                addElement("fraud_detection", false)
            }

        /**
         * Boolean at index 2 and Strings elsewhere, matching the descriptor.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
        )

        override fun deserialize(decoder: Decoder): UserInfo {
            val descriptor: SerialDescriptor = descriptor
            val composite = decoder.beginStructure(descriptor)
            var index: Int
            // Nullable holders let the final checks tell an absent element from a decoded one;
            // isAuthenticated uses Boolean? because false is a real value.
            var xLiveSession: String? = null
            var sessionId: String? = null
            var isAuthenticated: Boolean? = null
            var authentication: String? = null
            var fraudDetection: String? = null

            // Elements may come in any order, and a repeated key keeps its last value; an index
            // outside 0..4 throws UnknownFieldException.
            top@ while (true) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@top
                    0 -> xLiveSession = composite.decodeStringElement(
                        descriptor = descriptor,
                        index = 0
                    )

                    1 -> sessionId = composite.decodeStringElement(
                        descriptor = descriptor,
                        index = 1
                    )

                    2 -> isAuthenticated = composite.decodeBooleanElement(
                        descriptor = descriptor,
                        index = 2
                    )

                    3 -> authentication = composite.decodeStringElement(
                        descriptor = descriptor,
                        index = 3
                    )

                    4 -> fraudDetection = composite.decodeStringElement(
                        descriptor = descriptor,
                        index = 4
                    )

                    else -> throw UnknownFieldException(index)
                }
            }

            // The structure is closed before validation, so input lacking session_id is read to
            // its end and then fails with MissingFieldException naming session_id.
            composite.endStructure(descriptor)
            // The first argument is positional and a String, so this call resolves to the primary
            // constructor, where xLiveSession comes first.
            return UserInfo(
                xLiveSession
                    ?: throw MissingFieldException("x_live_session", descriptor.serialName),
                sessionId = sessionId
                    ?: throw MissingFieldException("session_id", descriptor.serialName),
                isAuthenticated = isAuthenticated
                    ?: throw MissingFieldException("is_authenticated", descriptor.serialName),
                authentication = authentication
                    ?: throw MissingFieldException("authentication", descriptor.serialName),
                fraudDetection = fraudDetection
                    ?: throw MissingFieldException("fraud_detection", descriptor.serialName),
            )
        }

        /**
         * Every field is non-null, so nothing is skipped: all five elements are written each time,
         * with no shouldEncodeElementDefault check.
         */
        override fun serialize(encoder: Encoder, value: UserInfo) {
            val descriptor: SerialDescriptor = descriptor
            val composite = encoder.beginStructure(descriptor)
            composite.encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.xLiveSession
            )
            composite.encodeStringElement(
                descriptor = descriptor,
                index = 1,
                value = value.sessionId
            )
            composite.encodeBooleanElement(
                descriptor = descriptor,
                index = 2,
                value = value.isAuthenticated
            )
            composite.encodeStringElement(
                descriptor = descriptor,
                index = 3,
                value = value.authentication
            )
            composite.encodeStringElement(
                descriptor = descriptor,
                index = 4,
                value = value.fraudDetection
            )
            // Matches the beginStructure call above.
            composite.endStructure(descriptor)
        }
    }
}
