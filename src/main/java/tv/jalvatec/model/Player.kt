/*
 * Player models one playable content item, with fields filled from JSON by Gson and carried
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must stay
 * in step: each nullable scalar, object or list is written as a presence flag (0 for null, 1 for
 * present) followed by its value. Each string or string list is written directly. The reader
 * consumes the values in exactly the same order. serialSeasonOrFirstSeason derives a usable season
 * number from the two season fields.
 */
package tv.jalvatec.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import tv.jalvatec.api.main.response.model.EkranData
import tv.jalvatec.api.main.response.model.ProductStatus
import tv.jalvatec.api.main.response.model.ProductionYear
import tv.jalvatec.api.main.response.model.Titration
import tv.jalvatec.api.main.response.model.Url

/**
 * Only fields marked with SerializedName name their JSON key explicitly; the others rely on Gson's
 * default of using the property name.
 */
data class Player(
    @SerializedName("ageClassification") val ageClassification: Int?,
    val contentID: String,
    @SerializedName("body") val body: String?,
    val dubbed: String? = null,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("ekranData") val ekranData: EkranData?,
    @SerializedName("hasSubtitle") val hasSubtitle: Boolean?,
    @SerializedName("imdbRank") val imdbRank: Float?,
    @SerializedName("isForeign") val isForeign: Boolean?,
    @SerializedName("isLastPartOfSerial") val isLastPartOfSerial: Boolean?,
    @SerializedName("isSerial") val isSerial: Boolean?,
    @SerializedName("nid") val nid: Int?,
    @SerializedName("poster") val poster: List<Url>?,
    @SerializedName("productionYear") val productionYear: ProductionYear?,
    @SerializedName("productStatus") val productStatus: List<ProductStatus>?,
    @SerializedName("specialImagePart") val specialImagePart: List<Url>?,
    @SerializedName("seasonExist") val seasonExist: List<Int>?,
    @SerializedName("serialPart") val serialPart: Int?,
    @SerializedName("serialSeason") val serialSeason: Int?,
    @SerializedName("serialSpecialTitle") val serialSpecialTitle: String?,
    val serialNextEpisodeContentId: String? = null,
    @SerializedName("title") val title: String?,
    @SerializedName("background") val background: List<Url>?,
    @SerializedName("hasEkran") val hasEkran: Boolean?,
    @SerializedName("titration") val titration: Titration? = null,
    @SerializedName("description") val description: String?,
    val genres: List<String>? = null,
    val countries: List<String>? = null,
    val genresIDList: List<String>? = null,
    val countryIDList: List<String>? = null,
    val contentType: String? = null,
    val formatID: String?,
    val parentSerialID: String?
) : Parcelable {
    // Resolves the season by falling back in order, ending at 0. For example, serialSeason null
    // with seasonExist [3, 4] gives 3; serialSeason 2 gives 2 whatever the list holds; both null,
    // or an empty list, gives 0.
    val serialSeasonOrFirstSeason: Int get() {
        return serialSeason ?: seasonExist?.firstOrNull() ?: 0
    }

    // Returning 0 reports that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag pattern: a null field writes the single int 0, while a non-null field
        // writes 1 and then the value. createFromParcel reads the flag first and only reads the
        // value when the flag is non-zero.
        if (ageClassification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ageClassification)
        }
        // contentID is written with no flag because it is non-null; the reader asserts non-null
        // with !!.
        dest.writeString(contentID)
        dest.writeString(body)
        dest.writeString(dubbed)
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration)
        }
        if (ekranData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested objects write their own fields straight into the same parcel, so their
            // CREATOR must read exactly what their writeToParcel writes.
            ekranData.writeToParcel(dest, flags)
        }
        if (hasSubtitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans travel as 1 or 0 after the presence flag and are read back as readInt() !=
            // 0, so three states survive: null, true and false.
            dest.writeInt(if (hasSubtitle) 1 else 0)
        }
        if (imdbRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(imdbRank)
        }
        if (isForeign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isForeign) 1 else 0)
        }
        if (isLastPartOfSerial == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLastPartOfSerial) 1 else 0)
        }
        if (isSerial == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSerial) 1 else 0)
        }
        if (nid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nid)
        }
        // Lists write the flag, then the size, then each element. For example, a poster with two
        // URLs writes 1, 2, Url, Url. An empty list writes 1, 0 and comes back as an empty list
        // rather than null.
        if (poster == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(poster.size)
            for (url in poster) {
                url.writeToParcel(dest, flags)
            }
        }
        if (productionYear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            productionYear.writeToParcel(dest, flags)
        }
        if (productStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productStatus.size)
            for (status in productStatus) {
                status.writeToParcel(dest, flags)
            }
        }
        if (specialImagePart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(specialImagePart.size)
            for (url in specialImagePart) {
                url.writeToParcel(dest, flags)
            }
        }
        if (seasonExist == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seasonExist.size)
            // Season numbers are written as raw ints, one per element, after the size.
            for (integer in seasonExist) {
                dest.writeInt(integer)
            }
        }
        if (serialPart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(serialPart)
        }
        if (serialSeason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(serialSeason)
        }
        // Plain strings need no presence flag because writeString and readString carry null
        // themselves.
        dest.writeString(serialSpecialTitle)
        dest.writeString(serialNextEpisodeContentId)
        dest.writeString(title)
        if (background == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(background.size)
            for (url in background) {
                url.writeToParcel(dest, flags)
            }
        }
        if (hasEkran == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasEkran) 1 else 0)
        }
        if (titration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            titration.writeToParcel(dest, flags)
        }
        dest.writeString(description)
        // writeStringList encodes null and the element count itself; createStringArrayList on the
        // read side returns null or an ArrayList to match.
        dest.writeStringList(genres)
        dest.writeStringList(countries)
        dest.writeStringList(genresIDList)
        dest.writeStringList(countryIDList)
        dest.writeString(contentType)
        dest.writeString(formatID)
        // parentSerialID is the last value written, matching the last readString in
        // createFromParcel.
        dest.writeString(parentSerialID)
    }

    // Rebuilds a Player by reading the parcel in the exact order writeToParcel wrote it. Adding,
    // removing or reordering a field on one side only shifts every later read and corrupts the
    // object, so both sides must change together.
    class Creator : Parcelable.Creator<Player> {
        override fun createFromParcel(parcel: Parcel): Player {
            // Arguments are positional and follow the constructor's parameter order, which is also
            // the write order. Each `if (parcel.readInt() == 0) null else …` consumes a presence
            // flag before the value.
            return Player(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else EkranData.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else buildList {
                    // The count is read first, then that many Url records are read, so buildList
                    // yields a list of exactly the size that was written.
                    repeat(parcel.readInt()) {
                        add(Url.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ProductionYear.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else buildList {
                    // Same count-then-elements layout, using ProductStatus's own CREATOR for each
                    // record.
                    repeat(parcel.readInt()) {
                        add(ProductStatus.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else buildList {
                    repeat(parcel.readInt()) {
                        add(Url.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else buildList {
                    // Reads the seasonExist ints written one per element by writeToParcel.
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else buildList {
                    repeat(parcel.readInt()) {
                        add(Url.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Titration.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Supplies an empty array of the requested size for the framework to fill with Players.
         */
        override fun newArray(size: Int): Array<Player?> {
            return arrayOfNulls(size)
        }
    }

    // JvmField exposes CREATOR as a static Java field, which is where the Android framework looks
    // for a Parcelable's creator.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Player> = Creator()
    }
}
