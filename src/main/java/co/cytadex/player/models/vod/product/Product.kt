/*
 * Holds a product's metadata and lets it cross Android component boundaries as a Parcelable. For
 * serial items it derives a title, season and episode from either the nested serialData or the
 * flat serialSeason and serialPart fields, and it picks a poster URL from several optional image
 * lists. The secondary constructor and writeToParcel share one wire format: each field is read
 * back in exactly the order it was written. Adding, removing or reordering a property therefore
 * means changing both sides together. CREATOR hands that constructor to the platform when a parcel
 * is unmarshalled.
 */
package co.cytadex.player.models.vod.product

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class Product(
    val nid: Int,
    val title: String,
    val serialSpecialTitle: String,
    val enTitle: String,
    val alias: String,
    val created: Int,
    val description: String,
    val body: String,
    val duration: Int,
    val ageClassification: Int,
    val imdbRank: Float,
    val isHd: Boolean,
    val isSerial: Boolean,
    val hasSubtitle: Boolean,
    val hasDownload: Boolean,
    val hasEkran: Boolean?,
    val nextKidsEpisode: Product?,
    val ekranData: EkranData,
    val poster: List<Url>?,
    val specialImagePart: List<Url>?,
    val mainAndProductSmallPoster: List<Url>?,
    val teaser: List<Url>?,
    val horizontalSmallPoster: List<Url>?,
    val gallery: List<Url>?,
    val titration: Titration,
    val serialData: SerialData?,
    val serialSeason: Int,
    val serialPart: Int
) : Parcelable {

    /**
     * Non-serial products return title unchanged, while serial ones get the title plus season and
     * episode numbers wrapped in parentheses.
     */
    fun generateTitle(): String {
        if (!isSerial) {
            return title
        }
        // A stored zero is shown as 1, so season 0 and part 3 give season "1" and episode "3".
        val season: String = if (this.seasonOfSerial == 0) "1" else seasonOfSerial.toString()
        val episode: String = if (partOfSerial == 0) "1" else partOfSerial.toString()
        return "($title فصل$season.قسمت$episode)"
    }

    /**
     * Uses the value inside serialData and falls back to the flat serialPart only when serialData
     * or its serialPart is null.
     */
    val partOfSerial: Int get() = serialData?.serialPart ?: serialPart

    /**
     * Same fallback as partOfSerial, applied to the season.
     */
    val seasonOfSerial: Int get() = serialData?.serialSeason ?: serialSeason

    val serialPoster: String
        get() {
            // Returns the first special image when there is one. Otherwise, if the small-poster
            // list is non-empty, it returns getPoster_2, which can itself be empty when poster has
            // no items. In every other case the result is an empty string.
            return when {
                !specialImagePart.isNullOrEmpty() -> specialImagePart.first().url
                !mainAndProductSmallPoster.isNullOrEmpty() -> getPoster_2()
                else -> mainAndProductSmallPoster?.firstOrNull()?.url ?: ""
            }
        }

    fun hasNextEpisode(): Boolean {
        // True only when serialData, its next entry and that entry's alias are all present and the
        // alias is non-empty.
        return !serialData?.next?.alias.isNullOrEmpty()
    }

    /**
     * Returns the first poster URL, or an empty string when poster is null or has no items.
     */
    fun getPoster_2(): String {
        if (!poster.isNullOrEmpty()) {
            return poster.first().url
        }
        return ""
    }

    // Reads the fields in the order written by writeToParcel; nullable values carry a presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        when (parcel.readInt()) {
            // A leading 0 marks a null written by writeToParcel; any other flag is followed by the
            // boolean as 0 or 1.
            0 -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt()) {
            // The nested product was written field by field with no type tag, so it is rebuilt by
            // calling this constructor recursively on the same parcel.
            0 -> null
            else -> Product(parcel)
        },
        parcel.readValue(EkranData::class.java.classLoader) as EkranData,
        when (parcel.readInt()) {
            // readList reads the item count written ahead of the items, then each item through
            // readValue, matching the size-then-writeValue loop in writeToParcel.
            0 -> null
            else -> mutableListOf<Url>().apply {
                parcel.readList(this, Url::class.java.classLoader)
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> mutableListOf<Url>().apply {
                parcel.readList(this, Url::class.java.classLoader)
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> mutableListOf<Url>().apply {
                parcel.readList(this, Url::class.java.classLoader)
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> mutableListOf<Url>().apply {
                parcel.readList(this, Url::class.java.classLoader)
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> mutableListOf<Url>().apply {
                parcel.readList(this, Url::class.java.classLoader)
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> mutableListOf<Url>().apply {
                parcel.readList(this, Url::class.java.classLoader)
            }
        },
        parcel.readValue(Titration::class.java.classLoader) as Titration,
        parcel.readValue(SerialData::class.java.classLoader) as SerialData?,
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The order here must mirror the Parcel constructor step for step, since a mismatch shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nid)
        parcel.writeString(title)
        parcel.writeString(serialSpecialTitle)
        parcel.writeString(enTitle)
        parcel.writeString(alias)
        parcel.writeInt(created)
        parcel.writeString(description)
        parcel.writeString(body)
        parcel.writeInt(duration)
        parcel.writeInt(ageClassification)
        parcel.writeFloat(imdbRank)
        // Booleans are written as 1 or 0 because the constructor reads them back with readInt() !=
        // 0.
        parcel.writeInt(if (isHd) 1 else 0)
        parcel.writeInt(if (isSerial) 1 else 0)
        parcel.writeInt(if (hasSubtitle) 1 else 0)
        parcel.writeInt(if (hasDownload) 1 else 0)
        // When present, the nullable Boolean takes two ints: flag 1, then the value. A null takes
        // a single 0.
        when (hasEkran) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (hasEkran) 1 else 0)
            }
        }
        when (nextKidsEpisode) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // Writes the nested product inline with no type marker, so it must be read by the
                // constructor rather than by readValue.
                nextKidsEpisode.writeToParcel(parcel, flags)
            }
        }
        // writeValue stores a type tag with the value, and readValue uses that tag with the given
        // class loader to rebuild it.
        parcel.writeValue(ekranData)
        when (poster) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The size goes before the items so that readList knows how many values follow.
                parcel.writeInt(poster.size)
                poster.forEach { item ->
                    parcel.writeValue(item)
                }
            }
        }
        when (specialImagePart) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(specialImagePart.size)
                specialImagePart.forEach { item ->
                    parcel.writeValue(item)
                }
            }
        }
        when (mainAndProductSmallPoster) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(mainAndProductSmallPoster.size)
                mainAndProductSmallPoster.forEach { item ->
                    parcel.writeValue(item)
                }
            }
        }
        when (teaser) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(teaser.size)
                teaser.forEach { item ->
                    parcel.writeValue(item)
                }
            }
        }
        when (horizontalSmallPoster) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(horizontalSmallPoster.size)
                horizontalSmallPoster.forEach { item ->
                    parcel.writeValue(item)
                }
            }
        }
        when (gallery) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(gallery.size)
                gallery.forEach { item ->
                    parcel.writeValue(item)
                }
            }
        }
        parcel.writeValue(titration)
        // serialData may be null; writeValue records that, and the reader's cast to SerialData?
        // accepts it.
        parcel.writeValue(serialData)
        parcel.writeInt(serialSeason)
        parcel.writeInt(serialPart)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the platform looks for it
         * when unmarshalling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(source: Parcel): Product = Product(source)

            // Only allocates a null-filled array of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}
