/*
 * Product maps a content item from Gson-parsed JSON, can be written to and rebuilt from an Android
 * Parcel, and can be turned into a Player through toPlayer. writeToParcel and
 * CREATOR.createFromParcel share one field order: each reader consumes exactly what the matching
 * writer wrote, in the same sequence. Nested values such as Dubbed, Url, EkranData,
 * ProductionYear, ProductStatus, SerialData and Titration write themselves and are rebuilt by
 * their own creators. To add, remove or reorder a field, change both methods in the same way.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import tv.jalvatec.model.Player
import com.google.gson.annotations.SerializedName

@Keep
data class Product(
    @SerializedName("ageClassification") val ageClassification: Int?,
    val contentID: String,
    @SerializedName("body") val body: String?,
    @SerializedName("dubbed") val dubbed: List<Dubbed>?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("ekranData") val ekranData: EkranData?,
    @SerializedName("hasSubtitle") val hasSubtitle: Boolean?,
    @SerializedName("imdbRank") val imdbRank: Float?,
    @SerializedName("isSerial") val isSerial: Boolean?,
    @SerializedName("nid") val nid: Int?,
    @SerializedName("verticalPoster") val verticalPoster: List<Url>?,
    @SerializedName("productionYear") val productionYear: ProductionYear?,
    @SerializedName("productStatus") val productStatus: List<ProductStatus>?,
    @SerializedName("title") val title: String?,
    @SerializedName("mainAndProductBigPoster") val mainAndProductBigPoster: List<Url>?,
    @SerializedName("hasEkran") val hasEkran: Boolean?,
    @SerializedName("description") val description: String? = null,
    val serialData: SerialData? = null,
    @SerializedName("titration") val titration: Titration?,
    @SerializedName("isForeign") val isForeign: Boolean?,
    @SerializedName("specialImagePart") val specialImagePart: List<Url>?,
    val genres: List<String>?,
    val countries: List<String>?,
    val genresIDList: List<String>?,
    val countryIDList: List<String>?,
    val contentType: String?,
    val formatID: String?,
    val parentSerialID: String?,
) : Parcelable {
    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents() = 0

    // Nullable values and lists are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, ageClassification = 12 writes the ints 1 and 12, while null writes only 0.
        // The reader in createFromParcel reads the flag first and reads the value only when the
        // flag is not 0.
        if (ageClassification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ageClassification)
        }
        // contentID is non-nullable, so it has no flag. The reader applies !! to the string it
        // reads back.
        dest.writeString(contentID)
        dest.writeString(body)
        // A list is written as its flag, then its size, then each element in order. For two
        // entries that is 1, 2, then two element records. An empty list writes 1 and 0 and is read
        // back as an empty list, not as null.
        if (dubbed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dubbed.size)
            for (item in dubbed) item.writeToParcel(dest, flags)
        }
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
            ekranData.writeToParcel(dest, flags)
        }
        // A Boolean? takes two ints when present: the flag 1, then 1 for true or 0 for false. The
        // reader turns the second int into a Boolean with != 0.
        if (hasSubtitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasSubtitle) 1 else 0)
        }
        if (imdbRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // imdbRank is stored as a float after its int flag, so the reader must call readFloat
            // at this point to stay aligned.
            dest.writeFloat(imdbRank)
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
        if (verticalPoster == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(verticalPoster.size)
            for (item in verticalPoster) item.writeToParcel(dest, flags)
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
            for (item in productStatus) item.writeToParcel(dest, flags)
        }
        // title, body, description and the last three strings use writeString directly, with no
        // flag, because a Parcel string records null on its own.
        dest.writeString(title)
        if (mainAndProductBigPoster == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mainAndProductBigPoster.size)
            for (item in mainAndProductBigPoster) item.writeToParcel(dest, flags)
        }
        if (hasEkran == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasEkran) 1 else 0)
        }
        dest.writeString(description)
        if (serialData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            serialData.writeToParcel(dest, flags)
        }
        if (titration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            titration.writeToParcel(dest, flags)
        }
        if (isForeign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isForeign) 1 else 0)
        }
        if (specialImagePart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(specialImagePart.size)
            for (item in specialImagePart) item.writeToParcel(dest, flags)
        }
        // writeStringList records a null list on its own, and createStringArrayList on the read
        // side returns null for it. These four lists need no separate flag.
        dest.writeStringList(genres)
        dest.writeStringList(countries)
        dest.writeStringList(genresIDList)
        dest.writeStringList(countryIDList)
        dest.writeString(contentType)
        dest.writeString(formatID)
        dest.writeString(parentSerialID)
    }

    // toPlayer copies the fields one to one, with these changes. dubbed becomes a fixed label
    // string when the list has at least one entry, and null when it is null or empty. The
    // serialData fields are flattened with null-safe access, so a missing serialData gives null
    // for each of them and false for isLastPartOfSerial. verticalPoster and
    // mainAndProductBigPoster are passed as poster and background.
    fun toPlayer(): Player {
        return Player(
            ageClassification = ageClassification,
            contentID = contentID,
            body = body,
            dubbed = if (dubbed.isNullOrEmpty()) null else "دوبله شده",
            duration = duration,
            ekranData = ekranData,
            hasSubtitle = hasSubtitle,
            imdbRank = imdbRank,
            isForeign = isForeign,
            isLastPartOfSerial = serialData?.isLastPartOfSerial ?: false,
            isSerial = isSerial,
            nid = nid,
            poster = verticalPoster,
            productionYear = productionYear,
            productStatus = productStatus,
            specialImagePart = specialImagePart,
            seasonExist = serialData?.seasonExist,
            serialPart = serialData?.serialPart,
            serialSeason = serialData?.serialSeason,
            serialSpecialTitle = serialData?.serialSpecialTitle,
            serialNextEpisodeContentId = serialData?.nextContentId,
            title = title,
            background = mainAndProductBigPoster,
            hasEkran = hasEkran,
            titration = titration,
            description = description,
            genres = genres,
            countries = countries,
            genresIDList = genresIDList,
            countryIDList = countryIDList,
            contentType = contentType,
            formatID = formatID,
            parentSerialID = parentSerialID
        )
    }

    // A companion object named CREATOR gives the class the static CREATOR that Android uses to
    // rebuild Product instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<Product> {
        /**
         * Kotlin evaluates named arguments in the order they are written at the call site. This
         * argument list therefore sets the read order, and it must match writeToParcel line for
         * line. Reordering it would make later reads consume the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): Product = Product(
            ageClassification = if (parcel.readInt() == 0) null else parcel.readInt(),
            contentID = parcel.readString()!!,
            body = parcel.readString(),
            dubbed = if (parcel.readInt() == 0) null else {
                // The size is read only after a non-zero flag, which matches the writer emitting a
                // size only for a non-null list. The ArrayList is created with that size as its
                // capacity.
                val size = parcel.readInt()
                // Dubbed items are rebuilt through kotlinx.parcelize's parcelableCreator. The
                // other nested types are rebuilt through their explicit CREATOR.
                ArrayList<Dubbed>(size).apply { repeat(size) { add(parcelableCreator<Dubbed>().createFromParcel(parcel)) } }
            },
            duration = if (parcel.readInt() == 0) null else parcel.readInt(),
            ekranData = if (parcel.readInt() == 0) null else EkranData.CREATOR.createFromParcel(parcel),
            hasSubtitle = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            imdbRank = if (parcel.readInt() == 0) null else parcel.readFloat(),
            isSerial = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            nid = if (parcel.readInt() == 0) null else parcel.readInt(),
            verticalPoster = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Url>(size).apply { repeat(size) { add(Url.CREATOR.createFromParcel(parcel)) } }
            },
            productionYear = if (parcel.readInt() == 0) null else ProductionYear.CREATOR.createFromParcel(parcel),
            productStatus = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // ProductStatus entries are read one by one, size times. Each call to
                // createFromParcel advances the parcel past one element record.
                ArrayList<ProductStatus>(size).apply {
                    repeat(size) { add(ProductStatus.CREATOR.createFromParcel(parcel)) }
                }
            },
            title = parcel.readString(),
            mainAndProductBigPoster = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Url>(size).apply { repeat(size) { add(Url.CREATOR.createFromParcel(parcel)) } }
            },
            hasEkran = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            description = parcel.readString(),
            serialData = if (parcel.readInt() == 0) null else SerialData.CREATOR.createFromParcel(parcel),
            titration = if (parcel.readInt() == 0) null else Titration.CREATOR.createFromParcel(parcel),
            isForeign = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            specialImagePart = if (parcel.readInt() == 0) null else {
                // specialImagePart is the last flagged field. After it, the reads switch to the
                // self-describing string lists and strings, which matches the end of
                // writeToParcel.
                val size = parcel.readInt()
                ArrayList<Url>(size).apply { repeat(size) { add(Url.CREATOR.createFromParcel(parcel)) } }
            },
            genres = parcel.createStringArrayList(),
            countries = parcel.createStringArrayList(),
            genresIDList = parcel.createStringArrayList(),
            countryIDList = parcel.createStringArrayList(),
            contentType = parcel.readString(),
            formatID = parcel.readString(),
            parentSerialID = parcel.readString()
        )

        /**
         * newArray returns an array of the requested size with every slot null. Parcel fills the
         * slots when it reads arrays of Product.
         */
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
