/*
 * Holds one content item's metadata, which Gson fills from JSON and which can be written to and
 * rebuilt from an Android Parcel. A second constructor maps a content-meta item onto the same
 * fields, and toFilter copies the item into a Filter. writeToParcel and Creator.createFromParcel
 * are a matched pair: the writer emits fields in a fixed order with presence flags and list
 * counts, and the reader consumes exactly that sequence. Any field that is added, removed or
 * reordered must change in both methods together. Nested Url, ProductStatus, ProductionYear and
 * Factors values go through their own Parcelable code.
 */
package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Keep
data class HomeItem(
    val contentID: String?,
    @SerializedName("title")
    val title: String?="",
    @SerializedName("ageClassification")
    val ageClassification: Int?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("isSerial")
    val isSerial: Boolean?,

    @SerializedName("nid")
    val nid: Int?,
    @SerializedName("poster")
    val poster: List<Url>? = null,
    @SerializedName("productStatus")
    val productStatus: List<ProductStatus>? = null,
    @SerializedName("productionYear")
    val productionYear: ProductionYear? = null,
    @SerializedName("imdbRank")
    val imdbRank: Float? = null,
    val dubbed: String? = null,
    @SerializedName("factors")
    val factors : Factors?,
    @SerializedName("mainAndProductPosterColor")
    val mainAndProductPosterColor: String? = null,
    @SerializedName("mainAndProductBigPoster")
    val mainAndProductBigPoster: List<Url>? = null,
    @SerializedName("logoType")
    val logoType: List<Url>? = null,
    @SerializedName("hasEkran")
    val hasEkran: Boolean? = null,
    @SerializedName("description")
    val description: String? = null,
    val viewCount: Int? = null
) : Parcelable {

    /**
     * Builds a home item from a content-meta item (ContentMetaResponseKt), whose field names map
     * onto this class's. The content meta's isLoadVitrineFailed has no counterpart here and is not
     * kept.
     */
    constructor(
        contentId: String?,
        title: String?,
        age: Int?,
        description: String?,
        duration: Int?,
        isSeries: Boolean?,
        nid: Int?,
        poster: List<Url>?,
        productionYear: ProductionYear?,
        productStatus: List<ProductStatus>?,
        imdb: Float?,
        dubbedType: String?,
        factors: Factors?,
        horizontalPosterUrlList: List<Url>?,
        logoUrlList: List<Url>?,
        productDescription: String?,
        @Suppress("UNUSED_PARAMETER") isLoadVitrineFailed: Boolean
    ) : this(
        contentID = contentId,
        title = title,
        ageClassification = age,
        body = description,
        duration = duration,
        isSerial = isSeries,
        nid = nid,
        poster = poster,
        productStatus = productStatus,
        productionYear = productionYear,
        imdbRank = imdb,
        dubbed = dubbedType,
        factors = factors,
        mainAndProductBigPoster = horizontalPosterUrlList,
        logoType = logoUrlList,
        description = productDescription
    )
    /**
     * Null contentID and title become empty strings. Of factors, only its country is carried over,
     * and dubbed is passed on as kandooDubbed. The other fields are copied as they are.
     */
    fun toFilter() = Filter(
        ageClassification = ageClassification,
        contentID = contentID.orEmpty(),
        body = body,
        country = factors?.country,
        kandooDubbed = dubbed,
        duration = duration,
        imdbRank = imdbRank,
        isSerial = isSerial,
        nid = nid,
        poster = poster,
        productionYear = productionYear,
        productStatus = productStatus,
        title = title.orEmpty(),
        hasEkran = hasEkran,
        description = description,
        mainAndProductPosterColor = mainAndProductPosterColor,
        mainAndProductBigPoster = mainAndProductBigPoster,
        logoType = logoType,
        viewCount = viewCount
    )

    // Each nullable value is preceded by a flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings go through writeString, which records null by itself, so they get no presence
        // flag, unlike the other nullable fields.
        dest.writeString(this.contentID)
        dest.writeString(this.title)
        if (this.ageClassification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.ageClassification)
        }
        dest.writeString(this.body)
        if (this.duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.duration)
        }
        if (this.isSerial == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean takes two ints: null is written as 0, true as 1 then 1, and false as 1
            // then 0.
            dest.writeInt(if (this.isSerial) 1 else 0)
        }
        if (this.nid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.nid)
        }
        if (this.poster == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A list is written as its flag, then its size, then each element. For example, two
            // posters give 1, 2, url1, url2, and an empty list gives 1, 0.
            dest.writeInt(this.poster.size)
            for (url in this.poster) {
                url.writeToParcel(dest, flags)
            }
        }
        if (this.productStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.productStatus.size)
            for (status in this.productStatus) {
                status.writeToParcel(dest, flags)
            }
        }
        if (this.productionYear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested objects are written inline by their own writeToParcel, so the reader must use
            // the matching CREATOR at the same position.
            this.productionYear.writeToParcel(dest, flags)
        }
        if (this.imdbRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.imdbRank)
        }
        dest.writeString(this.dubbed)
        if (this.factors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.factors.writeToParcel(dest,flags)
        }
        dest.writeString(this.mainAndProductPosterColor)
        if (this.mainAndProductBigPoster == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.mainAndProductBigPoster.size)
            for (url in this.mainAndProductBigPoster) {
                url.writeToParcel(dest, flags)
            }
        }
        if (this.logoType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.logoType.size)
            for (url in this.logoType) {
                url.writeToParcel(dest, flags)
            }
        }
        if (this.hasEkran == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.hasEkran) 1 else 0)
        }
        dest.writeString(this.description)
        if (this.viewCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.viewCount)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeItem> {
        /**
         * Reads are in the same order as in writeToParcel, since a Parcel has no field names and a
         * single misplaced read shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): HomeItem {
            val contentID = parcel.readString()
            val title = parcel.readString()
            // The flag is read first, and the value is read only when the flag is nonzero. For
            // example, the writer's 1, 12 gives 12, while a lone 0 gives null and consumes nothing
            // more.
            val ageClassification = if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
            val body = parcel.readString()
            val duration = if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
            val isSerial =
                if (parcel.readInt() == 0) null else java.lang.Boolean.valueOf(parcel.readInt() != 0)
            val nid = if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
            val poster: ArrayList<Url>?
            if (parcel.readInt() == 0) {
                poster = null
            } else {
                val size = parcel.readInt()
                // The written size is used only as the initial capacity. The loop then reads
                // exactly that many elements.
                poster = ArrayList(size)
                var i = 0
                while (i != size) {
                    poster.add(Url.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val productStatus: ArrayList<ProductStatus>?
            if (parcel.readInt() == 0) {
                productStatus = null
            } else {
                val size = parcel.readInt()
                productStatus = ArrayList(size)
                var i = 0
                while (i != size) {
                    productStatus.add(ProductStatus.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // A flag of 0 means no ProductionYear bytes follow, so its CREATOR is not called.
            val productionYear: ProductionYear? = if (parcel.readInt() == 0) null else ProductionYear.CREATOR.createFromParcel(parcel)
            val imdbRank = if (parcel.readInt() == 0) null else java.lang.Float.valueOf(parcel.readFloat())
            val dubbed = parcel.readString()
            val factors :Factors?= if (parcel.readInt() == 0) null else Factors.CREATOR.createFromParcel(parcel)
            val mainAndProductPosterColor = parcel.readString()
            val mainAndProductBigPoster: ArrayList<Url>?
            if (parcel.readInt() == 0) {
                mainAndProductBigPoster = null
            } else {
                val size = parcel.readInt()
                mainAndProductBigPoster = ArrayList(size)
                var i = 0
                while (i != size) {
                    mainAndProductBigPoster.add(Url.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val logoType: ArrayList<Url>?
            if (parcel.readInt() == 0) {
                logoType = null
            } else {
                val size = parcel.readInt()
                logoType = ArrayList(size)
                var i = 0
                while (i != size) {
                    logoType.add(Url.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // The positional arguments follow the primary constructor's order. The last three
            // values (hasEkran, description, viewCount) are read inside the argument list, and
            // Kotlin evaluates arguments left to right, so those reads happen in the order they
            // were written. Moving any of them would shift the stream.
            return HomeItem(
                contentID,
                title,
                ageClassification,
                body,
                duration,
                isSerial,
                nid,
                poster,
                productStatus,
                productionYear,
                imdbRank,
                dubbed,
                factors,
                mainAndProductPosterColor,
                mainAndProductBigPoster,
                logoType,
                if (parcel.readInt() == 0) null else java.lang.Boolean.valueOf(parcel.readInt() != 0),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt())
            )
        }

        /**
         * Gives Parcel a typed array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<HomeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeItem> = Creator()
    }
}
