/*
 * Describes the calling client (OS, app version, market, client type and optional device details)
 * and converts it to and from a serial form through a hand-written kotlinx.serialization
 * serializer. The nested Serializer uses element indices 0 to 7 in the same order across the
 * descriptor, childSerializers, deserialize and serialize, so adding or moving a field means
 * changing all four together. Decoding collects fields in any order and then checks that the four
 * required ones arrived. Encoding drops the four nullable fields when they are null unless the
 * format asks for defaults. The file-level suppression and opt-in let it use the library's
 * internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.common

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.UnknownFieldException

@Serializable(with = ClientInfo.Serializer::class)
data class ClientInfo(
    val os: OSType,
    @SerialName("os_version") val osVersion: String?,
    @SerialName("app_version") val appVersion: String,
    val market: MarketType,
    val client: ClientType,
    val device: String?,
    @SerialName("user_agent") val userAgent: String?,
    val resolution: String?,
) {
    /**
     * Builds an instance with os fixed to OSType.ANDROID; the other arguments pass through in the
     * primary constructor's order.
     */
    constructor(
        osVersion: String?,
        appVersion: String,
        market: MarketType,
        client: ClientType,
        device: String?,
        userAgent: String?,
        resolution: String?,
    ) : this(
        OSType.ANDROID,
        osVersion,
        appVersion,
        market,
        client,
        device,
        userAgent,
        resolution
    )

    // The serialization plugin gives the companion serializer(), which returns the Serializer the
    // annotation names.
    companion object

    /**
     * Serializer named by the class annotation; its descriptor serial name
     * "generated.common.ClientInfo" differs from the Kotlin class name, and that string is what
     * MissingFieldException messages report.
     */
    object Serializer : GeneratedSerializer<ClientInfo> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("generated.common.ClientInfo", this, 8).apply {
                // The second argument marks an element optional: the four nullable fields may be
                // absent on input, while os, app_version, market and client must appear.
                addElement("os", false)
                addElement("os_version", true)
                addElement("app_version", false)
                addElement("market", false)
                addElement("client", false)
                addElement("device", true)
                addElement("user_agent", true)
                addElement("resolution", true)
            }

        /**
         * Serializers listed per index in descriptor order, with nullable wrappers for the four
         * optional String fields.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            OSType.serializer(),
            String.serializer().nullable,
            String.serializer(),
            MarketType.serializer(),
            ClientType.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

        override fun deserialize(decoder: Decoder): ClientInfo {
            val descriptor: SerialDescriptor = descriptor
            val composite = decoder.beginStructure(descriptor)
            var index: Int
            // Every holder starts null, so after the loop a null required field means that element
            // never arrived.
            var os: OSType? = null
            var osVersion: String? = null
            var appVersion: String? = null
            var market: MarketType? = null
            var client: ClientType? = null
            var device: String? = null
            var userAgent: String? = null
            var resolution: String? = null

            // Reads elements in whatever order the decoder reports them; a key seen twice keeps
            // the later value, and previousValue is offered to the element serializer for the
            // object-typed fields.
            top@ while (true) {
                index = composite.decodeElementIndex(descriptor)
                // DECODE_DONE ends the loop; any index outside 0..7 throws UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@top
                    0 -> os = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = OSType.serializer(),
                        previousValue = os
                    )

                    1 -> osVersion = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer().nullable,
                        previousValue = osVersion
                    )

                    // app_version is a non-null String, so it is read directly with
                    // decodeStringElement rather than through a nullable serializer.
                    2 -> appVersion = composite.decodeStringElement(
                        descriptor = descriptor,
                        index = 2
                    )

                    3 -> market = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = MarketType.serializer(),
                        previousValue = market
                    )

                    4 -> client = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = ClientType.serializer(),
                        previousValue = client
                    )

                    5 -> device = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = String.serializer().nullable,
                        previousValue = device
                    )

                    6 -> userAgent = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = String.serializer().nullable,
                        previousValue = userAgent
                    )

                    7 -> resolution = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = String.serializer().nullable,
                        previousValue = resolution
                    )

                    else -> throw UnknownFieldException(index)
                }
            }

            // The structure is closed before the required-field checks, so a missing field is
            // reported only after the whole input object has been consumed; for example, input
            // with os, app_version and market but no client reaches endStructure and then throws
            // MissingFieldException for "client".
            composite.endStructure(descriptor)
            // Optional fields that never arrived stay null; for example, input lacking device and
            // resolution yields an instance with both null.
            return ClientInfo(
                os = os ?: throw MissingFieldException("os", descriptor.serialName),
                osVersion = osVersion,
                appVersion = appVersion
                    ?: throw MissingFieldException("app_version", descriptor.serialName),
                market = market ?: throw MissingFieldException("market", descriptor.serialName),
                client = client ?: throw MissingFieldException("client", descriptor.serialName),
                device = device,
                userAgent = userAgent,
                resolution = resolution,
            )
        }

        /**
         * Writes the required elements unconditionally and in index order.
         */
        override fun serialize(encoder: Encoder, value: ClientInfo) {
            val descriptor: SerialDescriptor = descriptor
            val composite = encoder.beginStructure(descriptor)
            composite.encodeSerializableElement(
                serializer = OSType.serializer(),
                descriptor = descriptor,
                index = 0,
                value = value.os
            )
            // A null osVersion is skipped unless the encoder's shouldEncodeElementDefault returns
            // true for index 1. Omitting it still round-trips, because decoding an absent optional
            // element leaves it null. The same rule holds for device, user_agent and resolution
            // below.
            if (composite.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 1
                ) || value.osVersion != null
            ) {
                composite.encodeNullableSerializableElement(
                    serializer = String.serializer().nullable,
                    descriptor = descriptor,
                    index = 1,
                    value = value.osVersion
                )
            }
            // Written with encodeStringElement to mirror the decodeStringElement read at index 2.
            composite.encodeStringElement(
                descriptor = descriptor,
                index = 2,
                value = value.appVersion
            )
            composite.encodeSerializableElement(
                serializer = MarketType.serializer(),
                descriptor = descriptor,
                index = 3,
                value = value.market
            )
            composite.encodeSerializableElement(
                serializer = ClientType.serializer(),
                descriptor = descriptor,
                index = 4,
                value = value.client
            )
            if (composite.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 5
                ) || value.device != null
            ) {
                composite.encodeNullableSerializableElement(
                    serializer = String.serializer().nullable,
                    descriptor = descriptor,
                    index = 5,
                    value = value.device
                )
            }
            if (composite.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 6
                ) || value.userAgent != null
            ) {
                composite.encodeNullableSerializableElement(
                    serializer = String.serializer().nullable,
                    descriptor = descriptor,
                    index = 6,
                    value = value.userAgent
                )
            }
            if (composite.shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 7
                ) || value.resolution != null
            ) {
                composite.encodeNullableSerializableElement(
                    serializer = String.serializer().nullable,
                    descriptor = descriptor,
                    index = 7,
                    value = value.resolution
                )
            }
            // Closes the structure opened above; each beginStructure must be matched by
            // endStructure.
            composite.endStructure(descriptor)
        }
    }
}
