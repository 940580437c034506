/*
 * Describes one episode or title as received from the API. Gson fills it from JSON, using each
 * @SerializedName key, or the property name itself for contentID. It is also passed between
 * Android components as a Parcelable through a hand-written writeToParcel and Creator. Both walk
 * the fields in the same fixed order. A nullable value is preceded by an int flag, 0 for null and
 * 1 for present; lists add their size before the elements; strings are written as they are.
 * posterUrl and getSeasonAndPartTitle derive display values from the parsed fields.
 */
package tv.jalvatec.api.main.response.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

import tv.jalvatec.R

import com.google.gson.annotations.SerializedName

@Keep
data class Episodes(
    @SerializedName("ageClassification") val ageClassification: Int? = null,
    val contentID: String,
    @SerializedName("body") val body: String? = null,
    @SerializedName("country") val country: List<Country>? = null,
    @SerializedName("dubbed") val dubbed: List<Dubbed>? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("ekranData") val ekranData: EkranData? = null,
    @SerializedName("hasSubtitle") val hasSubtitle: Boolean? = null,
    @SerializedName("imdbRank") val imdbRank: Float? = null,
    @SerializedName("isForeign") val isForeign: Boolean? = null,
    @SerializedName("isLastPartOfSerial") val isLastPartOfSerial: Boolean? = null,
    @SerializedName("isSerial") val isSerial: Boolean? = null,
    @SerializedName("nid") val nid: Int? = null,
    @SerializedName("specialImagePart") val specialImagePart: List<Url>?,
    @SerializedName("poster") val poster: List<Url>? = null,
    @SerializedName("productionYear") val productionYear: ProductionYear? = null,
    @SerializedName("productStatus") val productStatus: ArrayList<ProductStatus>? = null,
    @SerializedName("seasonExist") val seasonExist: ArrayList<Int>? = null,
    @SerializedName("serialPart") val serialPart: Int? = null,
    @SerializedName("serialSeason") val serialSeason: Int? = null,
    @SerializedName("serialSpecialTitle") val serialSpecialTitle: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("background") val background: List<Url>? = null,
    @SerializedName("hasEkran") val hasEkran: Boolean? = null,
    @SerializedName("description") val description: String? = null
) : Parcelable {

    // String templates print null as "null", so a missing season or part shows up literally.
    // Example: serialSeason = 2 and serialPart = 5 give the season string + " 2 . " + the part
    // string + "  5", with two spaces before the part number.
    fun getSeasonAndPartTitle(context: Context): String =
        context.getString(R.string.season).plus(" $serialSeason").plus(" . ") +
                context.getString(R.string.part) + "  $serialPart"

    // First special image if it has a url, otherwise the first background image.
    val posterUrl: String?
        get() {
            // getOrNull(0) yields null for an empty list, so an empty list or a null url falls
            // through to the next source; also { return it } returns from the getter itself.
            specialImagePart?.getOrNull(0)?.url
                ?.also { return it }
            // The poster list is never consulted here, only specialImagePart and then background.
            background?.getOrNull(0)?.url
                ?.also { return it }
            return null
        }

    // Returning 0 declares that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here must match the read order in Creator.createFromParcel exactly, because
    // a Parcel is read back positionally. An added, dropped or reordered write shifts every later
    // read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 alone means null; flag 1 is followed by the value. For ageClassification = 12 the
        // parcel gets [1, 12], and for null it gets [0].
        if (ageClassification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ageClassification)
        }
        // writeString encodes null itself, so strings need no presence flag; contentID is non-null
        // here but is read back as String?.
        dest.writeString(contentID)
        dest.writeString(body)
        if (country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the elements so the reader knows how many elements to read.
            // Each element then writes its own fields through its own writeToParcel.
            dest.writeInt(country.size)
            for (country1 in country) {
                country1.writeToParcel(dest, flags)
            }
        }
        if (dubbed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dubbed.size)
            for (dubbed1 in dubbed) {
                dubbed1.writeToParcel(dest, flags)
            }
        }
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration)
        }
        // ekranData is written sixth, after duration. Its position in the parcel, not its place in
        // the constructor call, is what the reader must mirror.
        if (ekranData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ekranData.writeToParcel(dest, flags)
        }
        if (hasSubtitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean? costs two ints: null → [0], false → [1, 0], true → [1, 1].
            dest.writeInt(
                if (hasSubtitle) {
                    1
                } else {
                    0
                }
            )
        }
        if (imdbRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // imdbRank is written as a float after the int flag and read back with readFloat.
            dest.writeFloat(imdbRank)
        }
        if (isForeign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(
                if (isForeign) {
                    1
                } else {
                    0
                }
            )
        }
        if (isLastPartOfSerial == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(
                if (isLastPartOfSerial) {
                    1
                } else {
                    0
                }
            )
        }
        if (isSerial == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(
                if (isSerial) {
                    1
                } else {
                    0
                }
            )
        }
        if (nid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nid)
        }
        if (specialImagePart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(specialImagePart.size)
            for (specialImagePart1 in specialImagePart) {
                specialImagePart1.writeToParcel(dest, flags)
            }
        }
        if (poster == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(poster.size)
            for (poster1 in poster) {
                poster1.writeToParcel(dest, flags)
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
            for (productStatus1 in productStatus) {
                productStatus1.writeToParcel(dest, flags)
            }
        }
        if (seasonExist == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seasonExist.size)
            // The elements are plain non-null Ints, so each one is written directly with no flag
            // of its own.
            for (season in seasonExist) {
                dest.writeInt(season)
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
        // Both titles use writeString's own null handling, with no flag.
        dest.writeString(serialSpecialTitle)
        dest.writeString(title)
        if (background == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(background.size)
            for (background1 in background) {
                background1.writeToParcel(dest, flags)
            }
        }
        if (hasEkran == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(
                if (hasEkran) {
                    1
                } else {
                    0
                }
            )
        }
        // description is written last. A new field must be added at the same position in both this
        // method and createFromParcel.
        dest.writeString(description)
    }

    // Rebuilds an Episodes by consuming the parcel in the exact order writeToParcel produced it.
    // Each nullable read takes the flag first and reads a value only when the flag is non-zero.
    class Creator : Parcelable.Creator<Episodes> {
        override fun createFromParcel(parcel: Parcel): Episodes {
            // The first readInt is the flag, and the second runs only when the flag is 1, which
            // keeps the cursor aligned with the writer.
            val ageClassification = if (parcel.readInt() == 0) null else parcel.readInt()
            // This read can return null. The !! at construction turns a null contentID into a
            // NullPointerException instead of an invalid object.
            val contentID = parcel.readString()
            val body = parcel.readString()
            // parcelableCreator from kotlinx.parcelize looks up Country's creator; the other lists
            // below call each class's CREATOR field directly. Both read elements in the same way.
            val country = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                val array = ArrayList<Country>(size)
                for (index in 0 until size) {
                    array.add(parcelableCreator<Country>().createFromParcel(parcel))
                }
                array
            }
            val dubbed = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                val array = ArrayList<Dubbed>(size)
                for (index in 0 until size) {
                    array.add(parcelableCreator<Dubbed>().createFromParcel(parcel))
                }
                array
            }
            val duration = if (parcel.readInt() == 0) null else parcel.readInt()
            // EkranData reads its own fields from the current position, so its layout must match
            // what its writeToParcel produced.
            val ekranData = if (parcel.readInt() == 0) null else EkranData.CREATOR.createFromParcel(parcel)
            // Any non-zero int becomes true, which mirrors the 1/0 written for Booleans.
            val hasSubtitle = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The condition is inverted compared with the other fields, but the meaning is the
            // same: a flag of 0 gives null, otherwise a float follows.
            val imdbRank = if (parcel.readInt() != 0) parcel.readFloat() else null
            val isForeign = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isLastPartOfSerial = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isSerial = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val nid = if (parcel.readInt() == 0) null else parcel.readInt()
            val specialImagePart = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                val array = ArrayList<Url>(size)
                for (index in 0 until size) {
                    array.add(Url.CREATOR.createFromParcel(parcel))
                }
                array
            }
            val poster = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                val array = ArrayList<Url>(size)
                for (index in 0 until size) {
                    array.add(Url.CREATOR.createFromParcel(parcel))
                }
                array
            }
            val productionYear = if (parcel.readInt() == 0) null else ProductionYear.CREATOR.createFromParcel(parcel)
            val productStatus = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                val array = ArrayList<ProductStatus>(size)
                for (index in 0 until size) {
                    array.add(ProductStatus.CREATOR.createFromParcel(parcel))
                }
                array
            }
            // Elements are raw ints with no per-item flag, matching the writer's loop.
            val seasonExist = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                val array = ArrayList<Int>(size)
                for (index in 0 until size) {
                    array.add(parcel.readInt())
                }
                array
            }
            val serialPart = if (parcel.readInt() == 0) null else parcel.readInt()
            val serialSeason = if (parcel.readInt() == 0) null else parcel.readInt()
            // The string reads sit between serialSeason and background, matching the writer's
            // order.
            val serialSpecialTitle = parcel.readString()
            val title = parcel.readString()
            val background = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                val array = ArrayList<Url>(size)
                for (index in 0 until size) {
                    array.add(Url.CREATOR.createFromParcel(parcel))
                }
                array
            }
            // hasEkran is the last flagged value, followed only by the description string.
            val hasEkran = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val description = parcel.readString()
            // Named arguments make the constructor order irrelevant here; only the read sequence
            // above must match the writer.
            return Episodes(
                ageClassification = ageClassification,
                contentID = contentID!!,
                body = body,
                country = country,
                dubbed = dubbed,
                duration = duration,
                hasSubtitle = hasSubtitle,
                imdbRank = imdbRank,
                isForeign = isForeign,
                isLastPartOfSerial = isLastPartOfSerial,
                isSerial = isSerial,
                nid = nid,
                specialImagePart = specialImagePart,
                poster = poster,
                productionYear = productionYear,
                productStatus = productStatus,
                seasonExist = seasonExist,
                serialPart = serialPart,
                serialSeason = serialSeason,
                serialSpecialTitle = serialSpecialTitle,
                title = title,
                background = background,
                hasEkran = hasEkran,
                ekranData = ekranData,
                description = description
            )
        }

        /**
         * Used when Android builds arrays of this type; the slots start as null.
         */
        override fun newArray(size: Int): Array<Episodes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Episodes> = Creator()
    }
}
