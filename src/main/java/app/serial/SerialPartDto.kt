/*
 * Describes one part of a serial as 21 optional properties and pairs it with a custom KSerializer
 * that maps each property to a snake_case key, for example contentId to content_id. Element
 * indices 0 to 20 tie together the descriptor's addElement calls, childSerializers(), the when
 * branches in deserialize and the if blocks in serialize, so adding, removing or reordering a
 * field means editing all four in step. Every key is optional on input, and on output a key is
 * skipped when it holds its default unless the format encodes defaults. The two Boolean fields
 * default to false rather than null and get extra tracking in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial

import content.MediaDto
import content.SimpleSerialPartDto
import content.TitrajeDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Every property defaults to null except hasSubtitle and isLastPartOfSerial, which default to
 * false yet still accept null; the annotation routes serialization through the nested
 * SerialPartDtoSerializer.
 */
@Serializable(with = SerialPartDto.SerialPartDtoSerializer::class)
data class SerialPartDto(
    val alias: String? = null,
    val contentId: String? = null,
    val contentStatus: String? = null,
    val contentType: String? = null,
    val duration: Int? = null,
    val englishTitle: String? = null,
    val episode: Int? = null,
    val hasSubtitle: Boolean? = false,
    val isLastPartOfSerial: Boolean? = false,
    val media: MediaDto? = null,
    val nid: Int? = null,
    val persianTitle: String? = null,
    val searchDescriptors: String? = null,
    val season: Int? = null,
    val specialTitle: String? = null,
    val story: String? = null,
    val viewCount: Int? = null,
    val next: SimpleSerialPartDto? = null,
    val previous: SimpleSerialPartDto? = null,
    val contentToken: String? = null,
    val titraje: TitrajeDto? = null
) {
    companion object {
    }

    /**
     * Implements the serializer interface directly, so decoding and encoding go field by field
     * through a composite decoder or encoder opened with this descriptor and closed with
     * endStructure.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object SerialPartDtoSerializer : GeneratedSerializer<SerialPartDto> {
        /**
         * The third constructor argument, 21, is the element count and must equal the number of
         * addElement calls below; the second argument ties the descriptor back to this serializer.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.jalvatec.kmp.productcommon.data.model.serial.SerialPartDto", this, 21
            ).apply {
                // Each addElement call fixes one index in order, alias being 0 and titraje being
                // 20; passing true marks the key as optional, so its absence is not an error.
                addElement("alias", true)
                addElement("content_id", true)
                addElement("content_status", true)
                addElement("content_type", true)
                addElement("duration", true)
                addElement("english_title", true)
                addElement("episode", true)
                // Indices 7 and 8 are the Boolean flags whose default is false; deserialize and
                // serialize both special-case them at these positions.
                addElement("has_subtitle", true)
                addElement("is_last_part_of_serial", true)
                addElement("media", true)
                addElement("nid", true)
                addElement("persian_title", true)
                addElement("search_descriptors", true)
                addElement("season", true)
                addElement("special_title", true)
                addElement("story", true)
                addElement("view_count", true)
                // Indices 17 and 18 use SimpleSerialPartDto, and childSerializers() and the decode
                // and encode branches must use it at the same indices.
                addElement("next", true)
                addElement("previous", true)
                addElement("content_token", true)
                addElement("titraje", true)
            }

        /**
         * SerialPartDto has no type parameters, so no serializers are supplied for them.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        /**
         * Lists the nullable serializer for each element in index order, mirroring the property
         * types: String at 0 to 3, Int at 4, and so on up to TitrajeDto at 20; a mismatch with the
         * descriptor order would pair a key with the wrong type.
         */
        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Int.serializer().nullable,
                String.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                MediaDto.serializer().nullable,
                Int.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Int.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Int.serializer().nullable,
                SimpleSerialPartDto.serializer().nullable,
                SimpleSerialPartDto.serializer().nullable,
                String.serializer().nullable,
                TitrajeDto.serializer().nullable
            )

        /**
         * Starts every field at null and fills it only when the decoder reports its index, so keys
         * may come in any order and any missing key stays null, apart from the two flags resolved
         * at the end.
         */
        override fun deserialize(decoder: Decoder): SerialPartDto {
            val composite = decoder.beginStructure(descriptor)
            var alias: String? = null
            var contentId: String? = null
            var contentStatus: String? = null
            var contentType: String? = null
            var duration: Int? = null
            var englishTitle: String? = null
            var episode: Int? = null
            // hasSubtitle alone cannot tell an absent key from an explicit null, because both
            // leave it null; the paired Decoded flag records that the key was seen.
            var hasSubtitle: Boolean? = null
            var hasSubtitleDecoded = false
            var isLastPartOfSerial: Boolean? = null
            var isLastPartOfSerialDecoded = false
            var media: MediaDto? = null
            var nid: Int? = null
            var persianTitle: String? = null
            var searchDescriptors: String? = null
            var season: Int? = null
            var specialTitle: String? = null
            var story: String? = null
            var viewCount: Int? = null
            var next: SimpleSerialPartDto? = null
            var previous: SimpleSerialPartDto? = null
            var contentToken: String? = null
            var titraje: TitrajeDto? = null
            var decodeDone = false
            // decodeElementIndex yields the next key's index, or -1 once the structure has no more
            // elements, which ends the loop; an index outside 0 to 20 raises
            // UnknownFieldException.
            while (!decodeDone) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> decodeDone = true
                    // Each branch passes the field's current value as previousValue, which the
                    // library can use when a key appears more than once, and accepts an explicit
                    // null.
                    0 -> alias = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), alias)
                    1 -> contentId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), contentId)
                    2 -> contentStatus = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), contentStatus)
                    3 -> contentType = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), contentType)
                    4 -> duration = composite.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), duration)
                    5 -> englishTitle = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), englishTitle)
                    6 -> episode = composite.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), episode)
                    7 -> {
                        // An explicit null for has_subtitle stores null here and still sets the
                        // flag, so the result keeps null rather than false.
                        hasSubtitle = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), hasSubtitle)
                        hasSubtitleDecoded = true
                    }
                    8 -> {
                        isLastPartOfSerial = composite.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), isLastPartOfSerial)
                        isLastPartOfSerialDecoded = true
                    }
                    9 -> media = composite.decodeNullableSerializableElement(descriptor, 9, MediaDto.serializer(), media)
                    10 -> nid = composite.decodeNullableSerializableElement(descriptor, 10, Int.serializer(), nid)
                    11 -> persianTitle = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), persianTitle)
                    12 -> searchDescriptors = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), searchDescriptors)
                    13 -> season = composite.decodeNullableSerializableElement(descriptor, 13, Int.serializer(), season)
                    14 -> specialTitle = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), specialTitle)
                    15 -> story = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), story)
                    16 -> viewCount = composite.decodeNullableSerializableElement(descriptor, 16, Int.serializer(), viewCount)
                    17 -> next = composite.decodeNullableSerializableElement(descriptor, 17, SimpleSerialPartDto.serializer(), next)
                    18 -> previous = composite.decodeNullableSerializableElement(descriptor, 18, SimpleSerialPartDto.serializer(), previous)
                    19 -> contentToken = composite.decodeNullableSerializableElement(descriptor, 19, String.serializer(), contentToken)
                    20 -> titraje = composite.decodeNullableSerializableElement(descriptor, 20, TitrajeDto.serializer(), titraje)
                    else -> throw UnknownFieldException(index)
                }
            }
            // Closes the composite decoder opened by beginStructure, only after the loop has seen
            // the end marker.
            composite.endStructure(descriptor)
            // Boolean flags missing from the input fall back to false
            return SerialPartDto(
                alias = alias,
                contentId = contentId,
                contentStatus = contentStatus,
                contentType = contentType,
                duration = duration,
                englishTitle = englishTitle,
                episode = episode,
                hasSubtitle = if (hasSubtitleDecoded) hasSubtitle else false,
                isLastPartOfSerial = if (isLastPartOfSerialDecoded) isLastPartOfSerial else false,
                media = media,
                nid = nid,
                persianTitle = persianTitle,
                searchDescriptors = searchDescriptors,
                season = season,
                specialTitle = specialTitle,
                story = story,
                viewCount = viewCount,
                next = next,
                previous = previous,
                contentToken = contentToken,
                titraje = titraje
            )
        }

        /**
         * Writes keys in index order, 0 through 20, between beginStructure and endStructure; each
         * key sits behind the same kind of test, so defaults can be dropped.
         */
        override fun serialize(encoder: Encoder, value: SerialPartDto) {
            val composite = encoder.beginStructure(descriptor)
            // shouldEncodeElementDefault is true when the format is set to encode defaults;
            // otherwise alias is written only if non-null, so a null alias leaves no key, and
            // decoding that output gives null back.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.alias != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.alias)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.contentId != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.contentId)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.contentStatus != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.contentStatus)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.contentType != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.contentType)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.duration != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.duration)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.englishTitle != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.englishTitle)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.episode != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.episode)
            }
            // The test compares against false, the declared default, not null: hasSubtitle = false
            // is omitted unless defaults are encoded, while null differs from false and is written
            // as an explicit null. Decoding then follows the flag path: a missing key gives false
            // and an explicit null gives null, so both values survive a round trip.
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.hasSubtitle != false) {
                composite.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.hasSubtitle)
            }
            // isLastPartOfSerial follows the same false-default rule as hasSubtitle.
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.isLastPartOfSerial != false) {
                composite.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.isLastPartOfSerial)
            }
            // media at index 9 is written with MediaDto's serializer; like the other nullable
            // fields, it is skipped when null unless defaults are encoded.
            if (composite.shouldEncodeElementDefault(descriptor, 9) || value.media != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, MediaDto.serializer(), value.media)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 10) || value.nid != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.nid)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.persianTitle != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.persianTitle)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || value.searchDescriptors != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.searchDescriptors)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 13) || value.season != null) {
                composite.encodeNullableSerializableElement(descriptor, 13, Int.serializer(), value.season)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 14) || value.specialTitle != null) {
                composite.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.specialTitle)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 15) || value.story != null) {
                composite.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.story)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 16) || value.viewCount != null) {
                composite.encodeNullableSerializableElement(descriptor, 16, Int.serializer(), value.viewCount)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 17) || value.next != null) {
                composite.encodeNullableSerializableElement(descriptor, 17, SimpleSerialPartDto.serializer(), value.next)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 18) || value.previous != null) {
                composite.encodeNullableSerializableElement(descriptor, 18, SimpleSerialPartDto.serializer(), value.previous)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 19) || value.contentToken != null) {
                composite.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.contentToken)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 20) || value.titraje != null) {
                composite.encodeNullableSerializableElement(descriptor, 20, TitrajeDto.serializer(), value.titraje)
            }
            // Closes the structure after all 21 guarded writes.
            composite.endStructure(descriptor)
        }
    }
}
