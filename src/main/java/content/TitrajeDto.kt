/*
 * Maps three optional integer fields to and from kotlinx.serialization formats with a hand-written
 * serializer. The descriptor sets the wire names and indices 0 to 2. Deserialize fills locals by
 * index until the decoder reports the end, then builds the class, and serialize writes each
 * non-null field by the same index. Fields missing from the input stay null, and null fields are
 * skipped on output unless the format requests defaults.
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
 * All three values are nullable Int defaulting to null, so an empty object decodes to
 * TitrajeDto(null, null, null).
 */
@Serializable(TitrajeDto.TitrajeDtoSerializer::class)
data class TitrajeDto(
    @SerialName(value = "first_titraje_end")
    val firstTitrajeEnd: Int? = null,
    @SerialName(value = "first_titraje_start")
    val firstTitrajeStart: Int? = null,
    @SerialName(value = "last_titraje_start")
    val lastTitrajeStart: Int? = null
) {
    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    object TitrajeDtoSerializer : GeneratedSerializer<TitrajeDto> {
        /**
         * Indices follow this order: 0 is first_titraje_end, 1 is first_titraje_start and 2 is
         * last_titraje_start. Deserialize, serialize and childSerializers all depend on it.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.jalvatec.kmp.productcommon.data.model.content.TitrajeDto") {
                element("first_titraje_end", Int.serializer().nullable.descriptor, isOptional = true)
                element("first_titraje_start", Int.serializer().nullable.descriptor, isOptional = true)
                element("last_titraje_start", Int.serializer().nullable.descriptor, isOptional = true)
            }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
        override fun deserialize(decoder: Decoder): TitrajeDto {
            var firstTitrajeEnd: Int? = null
            var firstTitrajeStart: Int? = null
            var lastTitrajeStart: Int? = null
            val input = decoder.beginStructure(descriptor)
            var reading = true
            while (reading) {
                // Elements come back in input order, not index order, and a repeated key replaces
                // the earlier value.
                val decodeElementIndex = input.decodeElementIndex(descriptor)
                if (decodeElementIndex == -1) {
                    reading = false
                } else if (decodeElementIndex == 0) {
                    // Decoding uses the Int serializer, so with Json a number outside Int range or
                    // a non-integer fails rather than being truncated.
                    firstTitrajeEnd = input.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), firstTitrajeEnd)
                } else if (decodeElementIndex == 1) {
                    firstTitrajeStart = input.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), firstTitrajeStart)
                } else if (decodeElementIndex == 2) {
                    lastTitrajeStart = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), lastTitrajeStart)
                } else {
                    // An index beyond 2 has no property to receive it, so decoding fails here.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
            input.endStructure(descriptor)
            // Locals are passed by position in constructor order, which here matches index order.
            return TitrajeDto(firstTitrajeEnd, firstTitrajeStart, lastTitrajeStart)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            val intSerializer = Int.serializer()
            return arrayOf(intSerializer.nullable, intSerializer.nullable, intSerializer.nullable)
        }

        override fun serialize(encoder: Encoder, value: TitrajeDto) {
            val lastTitrajeStart = value.lastTitrajeStart
            val firstTitrajeStart = value.firstTitrajeStart
            val firstTitrajeEnd = value.firstTitrajeEnd
            val serialDescriptor = descriptor
            val output = encoder.beginStructure(serialDescriptor)
            // The value is written when it is non-null or when the format's default-encoding
            // setting requires it. For example, TitrajeDto(firstTitrajeStart = 5) under default
            // Json settings yields {"first_titraje_start":5}.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || firstTitrajeEnd != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, Int.serializer(), firstTitrajeEnd)
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || firstTitrajeStart != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, Int.serializer(), firstTitrajeStart)
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || lastTitrajeStart != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, Int.serializer(), lastTitrajeStart)
            }
            // Closing the structure after the last element lets the encoder emit the end of the
            // object.
            output.endStructure(serialDescriptor)
        }

    }
}
