/*
 * Maps a JSON-style object with 33 snake_case keys onto SerialContentDto and back, through a
 * custom kotlinx.serialization serializer. Every property is nullable and optional, so a payload
 * with any subset of the keys decodes. The descriptor, the listSerializers table,
 * childSerializers, deserialize and serialize all index elements by the same position, 0 to 32, in
 * constructor order. Changing one property means editing all five in step. The file-level
 * suppression lets the serializer reach PluginGeneratedSerialDescriptor and GeneratedSerializer
 * from the library's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial

import content.CastDto
import content.CollectionDto
import content.ContentMetaDto
import content.MediaDto
import content.MetaDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import quality.QualityDto

/**
 * Pins serialization of this class to the nested Serializer object. Every constructor default is
 * null except hasSubtitle, haveAds and lastEpisodeOfSerials, which default to false. The decoder's
 * starting values and the encoder's skip tests both depend on these defaults.
 */
@Serializable(with = SerialContentDto.Serializer::class)
data class SerialContentDto(

    @SerialName("age_limit")
    val ageLimit: Int? = null,

    @SerialName("alias")
    val alias: String? = null,

    @SerialName("casts")
    val casts: List<CastDto>? = null,

    @SerialName("collections")
    val collections: List<CollectionDto>? = null,

    @SerialName("content_id")
    val contentId: String? = null,

    @SerialName("content_status")
    val contentStatus: String? = null,

    @SerialName("content_type")
    val contentType: String? = null,

    @SerialName("countries")
    val countries: List<ContentMetaDto>? = null,

    @SerialName("description")
    val description: String? = null,

    @SerialName("dubbed_type")
    val dubbedType: String? = null,

    @SerialName("english_title")
    val englishTitle: String? = null,

    @SerialName("format")
    val format: List<ContentMetaDto>? = null,

    @SerialName("genres")
    val genres: List<ContentMetaDto>? = null,

    @SerialName("gregorian_release")
    val gregorianRelease: Int? = null,

    @SerialName("has_subtitle")
    val hasSubtitle: Boolean? = false,

    @SerialName("have_ads")
    val haveAds: Boolean? = false,

    @SerialName("imdb_rank")
    val imdbRank: String? = null,

    @SerialName("imdb_tt")
    val imdbTt: String? = null,

    @SerialName("jalali_release")
    val jalaliRelease: Int? = null,

    @SerialName("languages")
    val languages: List<ContentMetaDto>? = null,

    @SerialName("last_episode")
    val lastEpisode: String? = null,

    @SerialName("last_episode_of_serials")
    val lastEpisodeOfSerials: Boolean? = false,


    @SerialName("media")
    val media: MediaDto? = null,


    @SerialName("meta")
    val meta: MetaDto? = null,

    @SerialName("meta_tags")
    val metaTags: List<ContentMetaDto>? = null,

    @SerialName("nid")
    val nid: Int? = null,

    @SerialName("persian_title")
    val persianTitle: String? = null,

    @SerialName("qualities")
    val qualities: List<QualityDto>? = null,

    @SerialName("search_descriptors")
    val searchDescriptors: String? = null,

    @SerialName("seasons")
    val seasons: List<Int>? = null,

    @SerialName("serial_parts")
    val serialParts: List<SerialPartDto>? = null,

    @SerialName("special_title")
    val specialTitle: String? = null,

    @SerialName("story")
    val story: String? = null,


    ) {
    // Left empty, but with the class-level annotation the serializer() lookup on SerialContentDto
    // resolves to the nested Serializer object.
    companion object {
    }

    // Implements GeneratedSerializer so formats can ask for per-element child serializers as well
    // as encode and decode. A single shared object holds the descriptor and the lazy list
    // serializers, so every call shares them.
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object Serializer : GeneratedSerializer<SerialContentDto> {
        /**
         * Shared nullable wrappers for the scalar element types, reused across childSerializers,
         * deserialize and serialize instead of being rebuilt for each element.
         */
        private val intN = Int.serializer().nullable
        private val strN = String.serializer().nullable
        private val boolN = Boolean.serializer().nullable

        /**
         * SerialContentDto has no type parameters, so there are no type-argument serializers to
         * report.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        /**
         * Formats see the first argument as the serial name, not this class's own package path.
         * The count of 33 must equal the number of addElement calls below. Each addElement assigns
         * the next index in call order, so this sequence defines the numbering the rest of the
         * object relies on.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.jalvatec.kmp.productcommon.data.model.serial.SerialContentDto",
                this,
                33
            ).apply {
                // Every element is marked optional, so a missing key never fails decoding. The
                // property simply keeps its constructor default.
                addElement("age_limit", isOptional = true)
                addElement("alias", isOptional = true)
                addElement("casts", isOptional = true)
                addElement("collections", isOptional = true)
                addElement("content_id", isOptional = true)
                addElement("content_status", isOptional = true)
                addElement("content_type", isOptional = true)
                addElement("countries", isOptional = true)
                addElement("description", isOptional = true)
                addElement("dubbed_type", isOptional = true)
                addElement("english_title", isOptional = true)
                addElement("format", isOptional = true)
                addElement("genres", isOptional = true)
                addElement("gregorian_release", isOptional = true)
                addElement("has_subtitle", isOptional = true)
                addElement("have_ads", isOptional = true)
                addElement("imdb_rank", isOptional = true)
                addElement("imdb_tt", isOptional = true)
                addElement("jalali_release", isOptional = true)
                addElement("languages", isOptional = true)
                addElement("last_episode", isOptional = true)
                addElement("last_episode_of_serials", isOptional = true)
                addElement("media", isOptional = true)
                addElement("meta", isOptional = true)
                addElement("meta_tags", isOptional = true)
                addElement("nid", isOptional = true)
                addElement("persian_title", isOptional = true)
                addElement("qualities", isOptional = true)
                addElement("search_descriptors", isOptional = true)
                addElement("seasons", isOptional = true)
                addElement("serial_parts", isOptional = true)
                addElement("special_title", isOptional = true)
                // Index 32 is the last element; a new property added at the end of the constructor
                // needs the next index after this one.
                addElement("story", isOptional = true)
            }

        // Lazily created serializers for the list-typed elements, indexed by element position
        @Suppress("UNCHECKED_CAST")
        private val listSerializers = arrayOf<Lazy<KSerializer<Any>>?>(
            null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CastDto.serializer()) as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CollectionDto.serializer()) as KSerializer<Any> },
            null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ContentMetaDto.serializer()) as KSerializer<Any> },
            null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ContentMetaDto.serializer()) as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ContentMetaDto.serializer()) as KSerializer<Any> },
            null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ContentMetaDto.serializer()) as KSerializer<Any> },
            null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ContentMetaDto.serializer()) as KSerializer<Any> },
            null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(QualityDto.serializer()) as KSerializer<Any> },
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Int.serializer()) as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SerialPartDto.serializer()) as KSerializer<Any> },
            null, null
        )

        /**
         * Returns one serializer per descriptor index, in the same order. The list entries read
         * listSerializers at the index of that element; for example, position 2 uses
         * listSerializers[2], the CastDto list. A slot that is null in the table would throw
         * NullPointerException at the !! operator, so each list index used here must hold a lazy
         * entry. Every child is wrapped nullable to match the nullable properties.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                intN, strN, listSerializers[2]!!.value.nullable, listSerializers[3]!!.value.nullable, strN, strN, strN,
                listSerializers[7]!!.value.nullable, strN, strN, strN, listSerializers[11]!!.value.nullable,
                listSerializers[12]!!.value.nullable, intN, boolN, boolN,
                strN, strN, intN, listSerializers[19]!!.value.nullable, strN, boolN, MediaDto.serializer().nullable,
                MetaDto.serializer().nullable, listSerializers[24]!!.value.nullable, intN, strN,
                listSerializers[27]!!.value.nullable, strN,
                listSerializers[29]!!.value.nullable, listSerializers[30]!!.value.nullable, strN, strN
            )
        }

        /**
         * The listSerializers table is typed as KSerializer<Any>, so each decoded list comes back
         * as Any and is cast to its element type. That cast is only correct while the table entry
         * at that index matches the property type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun deserialize(decoder: Decoder): SerialContentDto {
            // Uses the same descriptor for beginStructure, each decode call and endStructure, so
            // the format resolves key names against one index table.
            val s = descriptor
            val dec = decoder.beginStructure(s)

            // Each local starts at the constructor default of its property. Keys absent from the
            // input leave the local untouched, so the built object falls back to the same defaults
            // a plain constructor call would give.
            var ag: Int? = null
            var al: String? = null
            var ct: List<CastDto>? = null
            var co: List<CollectionDto>? = null
            var cid: String? = null
            var cs: String? = null
            var ct2: String? = null
            var cn: List<ContentMetaDto>? = null
            var d: String? = null
            var dt: String? = null
            var et: String? = null
            var f: List<ContentMetaDto>? = null
            var g: List<ContentMetaDto>? = null
            var gr: Int? = null
            // These three Boolean locals start at false, not null, matching the constructor
            // defaults of hasSubtitle, haveAds and lastEpisodeOfSerials. An input without those
            // keys therefore decodes them as false.
            var hs: Boolean? = false
            var hars: Boolean? = false
            var imr: String? = null
            var imt: String? = null
            var jr: Int? = null
            var l: List<ContentMetaDto>? = null
            var le: String? = null
            var les: Boolean? = false
            var me: MediaDto? = null
            var mt: MetaDto? = null
            var mst: List<ContentMetaDto>? = null
            var n: Int? = null
            var pt: String? = null
            var q: List<QualityDto>? = null
            var sd: String? = null
            var se: List<Int>? = null
            var sp: List<SerialPartDto>? = null
            var spt: String? = null
            var st: String? = null

            // Reads keys in whatever order the input supplies them, until the decoder reports
            // DECODE_DONE. Elements can arrive in any order, and a key that appears twice
            // overwrites the earlier local.
            while (true) {
                // Any index the decoder returns outside 0 to 32, other than DECODE_DONE, falls
                // through to the else branch and raises UnknownFieldException. Whether unknown
                // keys reach this loop at all depends on the format and its configuration.
                when (val i = dec.decodeElementIndex(s)) {
                    // Breaking here before endStructure keeps the decoder's begin and end calls
                    // paired.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // Each call passes the current local as the previous value, so a format
                        // that merges repeated elements can use the earlier result. The nullable
                        // serializer lets an explicit null in the input decode to null rather than
                        // fail.
                        ag = dec.decodeNullableSerializableElement(s, 0, intN, ag)
                    }

                    1 -> {
                        al = dec.decodeNullableSerializableElement(s, 1, strN, al)
                    }

                    2 -> {
                        // The table entry is passed unwrapped here, unlike in childSerializers,
                        // and the nullable decode call handles a null value. The result is cast
                        // back from Any to List<CastDto>.
                        ct = dec.decodeNullableSerializableElement(s, 2, listSerializers[2]!!.value, ct) as List<CastDto>?
                    }

                    3 -> {
                        co = dec.decodeNullableSerializableElement(s, 3, listSerializers[3]!!.value, co) as List<CollectionDto>?
                    }

                    4 -> {
                        cid = dec.decodeNullableSerializableElement(s, 4, strN, cid)
                    }

                    5 -> {
                        cs = dec.decodeNullableSerializableElement(s, 5, strN, cs)
                    }

                    6 -> {
                        ct2 = dec.decodeNullableSerializableElement(s, 6, strN, ct2)
                    }

                    7 -> {
                        cn = dec.decodeNullableSerializableElement(s, 7, listSerializers[7]!!.value, cn) as List<ContentMetaDto>?
                    }

                    8 -> {
                        d = dec.decodeNullableSerializableElement(s, 8, strN, d)
                    }

                    9 -> {
                        dt = dec.decodeNullableSerializableElement(s, 9, strN, dt)
                    }

                    10 -> {
                        et = dec.decodeNullableSerializableElement(s, 10, strN, et)
                    }

                    11 -> {
                        f = dec.decodeNullableSerializableElement(s, 11, listSerializers[11]!!.value, f) as List<ContentMetaDto>?
                    }

                    12 -> {
                        g = dec.decodeNullableSerializableElement(s, 12, listSerializers[12]!!.value, g) as List<ContentMetaDto>?
                    }

                    13 -> {
                        gr = dec.decodeNullableSerializableElement(s, 13, intN, gr)
                    }

                    14 -> {
                        // An explicit null in the input sets hs to null, replacing the false
                        // default. The constructed object can therefore hold null, false or true
                        // for hasSubtitle.
                        hs = dec.decodeNullableSerializableElement(s, 14, boolN, hs)
                    }

                    15 -> {
                        hars = dec.decodeNullableSerializableElement(s, 15, boolN, hars)
                    }

                    16 -> {
                        imr = dec.decodeNullableSerializableElement(s, 16, strN, imr)
                    }

                    17 -> {
                        imt = dec.decodeNullableSerializableElement(s, 17, strN, imt)
                    }

                    18 -> {
                        jr = dec.decodeNullableSerializableElement(s, 18, intN, jr)
                    }

                    19 -> {
                        l = dec.decodeNullableSerializableElement(s, 19, listSerializers[19]!!.value, l) as List<ContentMetaDto>?
                    }

                    20 -> {
                        le = dec.decodeNullableSerializableElement(s, 20, strN, le)
                    }

                    21 -> {
                        les = dec.decodeNullableSerializableElement(s, 21, boolN, les)
                    }

                    22 -> {
                        // Media and meta elements are not in the list table, so their nullable
                        // serializers are built at the call site on each decode.
                        me = dec.decodeNullableSerializableElement(
                            s,
                            22,
                            MediaDto.serializer().nullable,
                            me
                        )
                    }

                    23 -> {
                        mt = dec.decodeNullableSerializableElement(
                            s,
                            23,
                            MetaDto.serializer().nullable,
                            mt
                        )
                    }

                    24 -> {
                        mst = dec.decodeNullableSerializableElement(s, 24, listSerializers[24]!!.value, mst) as List<ContentMetaDto>?
                    }

                    25 -> {
                        n = dec.decodeNullableSerializableElement(s, 25, intN, n)
                    }

                    26 -> {
                        pt = dec.decodeNullableSerializableElement(s, 26, strN, pt)
                    }

                    27 -> {
                        q = dec.decodeNullableSerializableElement(s, 27, listSerializers[27]!!.value, q) as List<QualityDto>?
                    }

                    28 -> {
                        sd = dec.decodeNullableSerializableElement(s, 28, strN, sd)
                    }

                    29 -> {
                        se = dec.decodeNullableSerializableElement(s, 29, listSerializers[29]!!.value, se) as List<Int>?
                    }

                    30 -> {
                        sp = dec.decodeNullableSerializableElement(s, 30, listSerializers[30]!!.value, sp) as List<SerialPartDto>?
                    }

                    31 -> {
                        spt = dec.decodeNullableSerializableElement(s, 31, strN, spt)
                    }

                    32 -> {
                        st = dec.decodeNullableSerializableElement(s, 32, strN, st)
                    }

                    else -> throw UnknownFieldException(i)
                }
            }

            // Ends the structure before the object is built, so the decoder finishes reading the
            // enclosing object even if building it later fails.
            dec.endStructure(s)
            // Passes every local by name, so reordering constructor parameters cannot silently
            // swap values. Adding a property still needs a local, a when branch and an argument
            // here.
            return SerialContentDto(
                ageLimit = ag,
                alias = al,
                casts = ct,
                collections = co,
                contentId = cid,
                contentStatus = cs,
                contentType = ct2,
                countries = cn,
                description = d,
                dubbedType = dt,
                englishTitle = et,
                format = f,
                genres = g,
                gregorianRelease = gr,
                hasSubtitle = hs,
                haveAds = hars,
                imdbRank = imr,
                imdbTt = imt,
                jalaliRelease = jr,
                languages = l,
                lastEpisode = le,
                lastEpisodeOfSerials = les,
                media = me,
                meta = mt,
                metaTags = mst,
                nid = n,
                persianTitle = pt,
                qualities = q,
                searchDescriptors = sd,
                seasons = se,
                serialParts = sp,
                specialTitle = spt,
                story = st
            )
        }

        /**
         * Writes each property only when it differs from its constructor default, or when the
         * encoder asks for defaults through shouldEncodeElementDefault. With defaults off, an
         * object built with no arguments encodes as an empty structure. Elements are written in
         * index order 0 to 32.
         */
        override fun serialize(encoder: Encoder, value: SerialContentDto) {
            val s = descriptor
            val enc = encoder.beginStructure(s)

            // For null-default properties the skip test is value != null. For example, ageLimit =
            // 18 is written as index 0, while ageLimit = null is written only if the encoder
            // requests defaults.
            if (enc.shouldEncodeElementDefault(s, 0) || value.ageLimit != null) enc.encodeNullableSerializableElement(
                s,
                0,
                intN,
                value.ageLimit
            )
            if (enc.shouldEncodeElementDefault(s, 1) || value.alias != null) enc.encodeNullableSerializableElement(
                s,
                1,
                strN,
                value.alias
            )
            // List properties reuse the same lazy table entry as decoding. An empty list is not
            // null, so it is always written.
            if (enc.shouldEncodeElementDefault(s, 2) || value.casts != null) enc.encodeNullableSerializableElement(
                s,
                2,
                listSerializers[2]!!.value,
                value.casts
            )
            if (enc.shouldEncodeElementDefault(
                    s,
                    3
                ) || value.collections != null
            ) enc.encodeNullableSerializableElement(s, 3, listSerializers[3]!!.value, value.collections)
            if (enc.shouldEncodeElementDefault(
                    s,
                    4
                ) || value.contentId != null
            ) enc.encodeNullableSerializableElement(s, 4, strN, value.contentId)
            if (enc.shouldEncodeElementDefault(
                    s,
                    5
                ) || value.contentStatus != null
            ) enc.encodeNullableSerializableElement(s, 5, strN, value.contentStatus)
            if (enc.shouldEncodeElementDefault(
                    s,
                    6
                ) || value.contentType != null
            ) enc.encodeNullableSerializableElement(s, 6, strN, value.contentType)
            if (enc.shouldEncodeElementDefault(
                    s,
                    7
                ) || value.countries != null
            ) enc.encodeNullableSerializableElement(s, 7, listSerializers[7]!!.value, value.countries)
            if (enc.shouldEncodeElementDefault(
                    s,
                    8
                ) || value.description != null
            ) enc.encodeNullableSerializableElement(s, 8, strN, value.description)
            if (enc.shouldEncodeElementDefault(
                    s,
                    9
                ) || value.dubbedType != null
            ) enc.encodeNullableSerializableElement(s, 9, strN, value.dubbedType)
            if (enc.shouldEncodeElementDefault(
                    s,
                    10
                ) || value.englishTitle != null
            ) enc.encodeNullableSerializableElement(s, 10, strN, value.englishTitle)
            if (enc.shouldEncodeElementDefault(
                    s,
                    11
                ) || value.format != null
            ) enc.encodeNullableSerializableElement(s, 11, listSerializers[11]!!.value, value.format)
            if (enc.shouldEncodeElementDefault(
                    s,
                    12
                ) || value.genres != null
            ) enc.encodeNullableSerializableElement(s, 12, listSerializers[12]!!.value, value.genres)
            if (enc.shouldEncodeElementDefault(
                    s,
                    13
                ) || value.gregorianRelease != null
            ) enc.encodeNullableSerializableElement(s, 13, intN, value.gregorianRelease)
            // Boolean properties compare against false, their default, not against null. Example:
            // hasSubtitle = false is skipped unless defaults are requested, true is written, and
            // null is also written because null != false holds.
            if (enc.shouldEncodeElementDefault(
                    s,
                    14
                ) || value.hasSubtitle != false
            ) enc.encodeNullableSerializableElement(s, 14, boolN, value.hasSubtitle)
            if (enc.shouldEncodeElementDefault(
                    s,
                    15
                ) || value.haveAds != false
            ) enc.encodeNullableSerializableElement(s, 15, boolN, value.haveAds)
            if (enc.shouldEncodeElementDefault(
                    s,
                    16
                ) || value.imdbRank != null
            ) enc.encodeNullableSerializableElement(s, 16, strN, value.imdbRank)
            if (enc.shouldEncodeElementDefault(
                    s,
                    17
                ) || value.imdbTt != null
            ) enc.encodeNullableSerializableElement(s, 17, strN, value.imdbTt)
            if (enc.shouldEncodeElementDefault(
                    s,
                    18
                ) || value.jalaliRelease != null
            ) enc.encodeNullableSerializableElement(s, 18, intN, value.jalaliRelease)
            if (enc.shouldEncodeElementDefault(
                    s,
                    19
                ) || value.languages != null
            ) enc.encodeNullableSerializableElement(s, 19, listSerializers[19]!!.value, value.languages)
            if (enc.shouldEncodeElementDefault(
                    s,
                    20
                ) || value.lastEpisode != null
            ) enc.encodeNullableSerializableElement(s, 20, strN, value.lastEpisode)
            // Same rule as the other two Booleans: a null lastEpisodeOfSerials differs from the
            // false default, so it is encoded as an explicit null.
            if (enc.shouldEncodeElementDefault(
                    s,
                    21
                ) || value.lastEpisodeOfSerials != false
            ) enc.encodeNullableSerializableElement(s, 21, boolN, value.lastEpisodeOfSerials)
            // As in decoding, the MediaDto and MetaDto nullable serializers are built inline on
            // each call rather than taken from the table.
            if (enc.shouldEncodeElementDefault(s, 22) || value.media != null) enc.encodeNullableSerializableElement(
                s,
                22,
                MediaDto.serializer().nullable,
                value.media
            )
            if (enc.shouldEncodeElementDefault(s, 23) || value.meta != null) enc.encodeNullableSerializableElement(
                s,
                23,
                MetaDto.serializer().nullable,
                value.meta
            )
            if (enc.shouldEncodeElementDefault(
                    s,
                    24
                ) || value.metaTags != null
            ) enc.encodeNullableSerializableElement(s, 24, listSerializers[24]!!.value, value.metaTags)
            if (enc.shouldEncodeElementDefault(
                    s,
                    25
                ) || value.nid != null
            ) enc.encodeNullableSerializableElement(s, 25, intN, value.nid)
            if (enc.shouldEncodeElementDefault(
                    s,
                    26
                ) || value.persianTitle != null
            ) enc.encodeNullableSerializableElement(s, 26, strN, value.persianTitle)
            if (enc.shouldEncodeElementDefault(
                    s,
                    27
                ) || value.qualities != null
            ) enc.encodeNullableSerializableElement(s, 27, listSerializers[27]!!.value, value.qualities)
            if (enc.shouldEncodeElementDefault(
                    s,
                    28
                ) || value.searchDescriptors != null
            ) enc.encodeNullableSerializableElement(s, 28, strN, value.searchDescriptors)
            // Seasons uses the Int list entry at table index 29. An empty seasons list is still
            // encoded because only null matches the default.
            if (enc.shouldEncodeElementDefault(
                    s,
                    29
                ) || value.seasons != null
            ) enc.encodeNullableSerializableElement(s, 29, listSerializers[29]!!.value, value.seasons)
            if (enc.shouldEncodeElementDefault(
                    s,
                    30
                ) || value.serialParts != null
            ) enc.encodeNullableSerializableElement(s, 30, listSerializers[30]!!.value, value.serialParts)
            if (enc.shouldEncodeElementDefault(
                    s,
                    31
                ) || value.specialTitle != null
            ) enc.encodeNullableSerializableElement(s, 31, strN, value.specialTitle)
            if (enc.shouldEncodeElementDefault(s, 32) || value.story != null) enc.encodeNullableSerializableElement(
                s,
                32,
                strN,
                value.story
            )

            // Closes the structure opened above with the same descriptor. This call is reached
            // only if every element write above completes without throwing.
            enc.endStructure(s)
        }
    }
}
