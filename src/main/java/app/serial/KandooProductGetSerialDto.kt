/*
 * Defines a wrapper holding an optional, nullable list of nullable SerialContentDto items, with a
 * custom KSerializer attached through @Serializable(with = ...). The serializer's descriptor
 * declares one optional element, content. deserialize reads element indices until the decoder
 * signals the end. serialize writes content only when it is non-null or the format asks for
 * defaults. The file-level Suppress lets this code reference internal kotlinx.serialization types
 * such as GeneratedSerializer and PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = KandooProductGetSerialDto.KandooProductGetSerialDtoSerializer::class)
data class KandooProductGetSerialDto(
    val content: List<SerialContentDto?>? = null
) {
    companion object {
    }

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object KandooProductGetSerialDtoSerializer : GeneratedSerializer<KandooProductGetSerialDto> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.jalvatec.kmp.productcommon.data.model.serial.KandooProductGetSerialDto", this, 1
            ).apply {
                // The true flag marks content as optional, so input without this key still
                // decodes, leaving content at null.
                addElement("content", true)
            }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                childSerializers[0].value.nullable
            )

        override fun deserialize(decoder: Decoder): KandooProductGetSerialDto {
            val composite = decoder.beginStructure(descriptor)
            var content: List<SerialContentDto?>? = null
            var decodeDone = false
            while (!decodeDone) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> decodeDone = true
                    // Index 0 is content; the value read so far is passed as previousValue for the
                    // library's handling of a repeated key, and an explicit null is accepted.
                    0 -> content = composite.decodeNullableSerializableElement(descriptor, 0, childSerializers[0].value, content)
                    else -> throw UnknownFieldException(index)
                }
            }
            composite.endStructure(descriptor)
            return KandooProductGetSerialDto(content)
        }

        override fun serialize(encoder: Encoder, value: KandooProductGetSerialDto) {
            val composite = encoder.beginStructure(descriptor)
            // With defaults not encoded, a null content is left out entirely: encoding
            // KandooProductGetSerialDto(null) writes an empty structure, which decodes back to
            // null.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.content != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, childSerializers[0].value, value.content)
            }
            composite.endStructure(descriptor)
        }

        /**
         * Lazy with PUBLICATION defers building the list serializer over nullable SerialContentDto
         * until first use; under contention it may be built more than once, but only one instance
         * is kept.
         */
        private val childSerializers: Array<Lazy<KSerializer<List<SerialContentDto?>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SerialContentDto.serializer().nullable) }
        )
    }
}
