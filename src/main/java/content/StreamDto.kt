/*
 * Maps a record of four optional text fields to and from any kotlinx.serialization format through
 * a hand-written serializer. The descriptor fixes the wire names and element indices 0 to 3.
 * Deserialize reads elements by those indices into locals and builds the data class once the
 * structure ends, and serialize writes them back by the same indices. Absent fields decode to
 * null, and null fields are left out on output unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package content

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serialization of this class always goes through StreamDtoSerializer. Each property defaults to
 * null, which is what a missing key decodes to.
 */
@Serializable(StreamDto.StreamDtoSerializer::class)
data class StreamDto(
    val filmgardi: String? = null,
    @SerialName(value = "stream_id")
    val streamId: String? = null,
    @SerialName(value = "stream_provider")
    val streamProvider: String? = null,
    val jalvatec: String? = null
) {
    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    object StreamDtoSerializer : GeneratedSerializer<StreamDto> {
        /**
         * Element order here defines the indices used in deserialize, serialize and
         * childSerializers. Inserting or reordering an element without updating all three would
         * send values to the wrong property.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.jalvatec.kmp.productcommon.data.model.content.StreamDto") {
                element("filmgardi", String.serializer().nullable.descriptor, isOptional = true)
                element("stream_id", String.serializer().nullable.descriptor, isOptional = true)
                element("stream_provider", String.serializer().nullable.descriptor, isOptional = true)
                element("jalvatec", String.serializer().nullable.descriptor, isOptional = true)
            }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
        override fun deserialize(decoder: Decoder): StreamDto {
            var filmgardi: String? = null
            var streamId: String? = null
            var streamProvider: String? = null
            var jalvatec: String? = null
            val input = decoder.beginStructure(descriptor)
            var reading = true
            while (reading) {
                // Each call yields the next element present in the input, in input order, so keys
                // may arrive in any order. A key seen twice overwrites the earlier value because
                // the local is reassigned.
                val decodeElementIndex = input.decodeElementIndex(descriptor)
                // -1 is the decoder's end-of-structure signal, and keys never seen leave their
                // locals at null. For example, {"stream_id":"42"} ends as StreamDto(null, "42",
                // null, null).
                if (decodeElementIndex == -1) {
                    reading = false
                } else if (decodeElementIndex == 0) {
                    filmgardi = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), filmgardi)
                } else if (decodeElementIndex == 1) {
                    streamId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), streamId)
                } else if (decodeElementIndex == 2) {
                    streamProvider = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), streamProvider)
                } else if (decodeElementIndex == 3) {
                    jalvatec = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), jalvatec)
                } else {
                    // Any index outside 0..3 has no matching property, so decoding stops with an
                    // error instead of dropping the value.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
            // endStructure must follow the loop so the decoder consumes the end of the structure
            // before the object is built.
            input.endStructure(descriptor)
            return StreamDto(filmgardi, streamId, streamProvider, jalvatec)
        }

        /**
         * Serializers are listed in element-index order, all nullable String, matching the
         * descriptor's element types.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val stringSerializer = String.serializer()
            return arrayOf(stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
        }

        override fun serialize(encoder: Encoder, value: StreamDto) {
            val jalvatec = value.jalvatec
            val streamProvider = value.streamProvider
            val streamId = value.streamId
            val filmgardi = value.filmgardi
            val serialDescriptor = descriptor
            val output = encoder.beginStructure(serialDescriptor)
            // shouldEncodeElementDefault lets the format force writing null defaults; otherwise
            // only non-null values are written. For example, with Json's default settings,
            // StreamDto(streamId = "42") encodes as {"stream_id":"42"}.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || filmgardi != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), filmgardi)
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || streamId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), streamId)
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || streamProvider != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), streamProvider)
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || jalvatec != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), jalvatec)
            }
            output.endStructure(serialDescriptor)
        }

    }
}
