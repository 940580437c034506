/*
 * Holds a favorite entry parsed by Gson, makes it Parcelable, and converts it into a Filter.
 * writeToParcel and the Parcel constructor share one fixed order: alias, uri, five nullable ints,
 * title, then a list of AvatarName items. Each nullable int is written as a 0 flag, or a 1 flag
 * followed by the value. The list is written as a 0 flag, or a 1 flag, its size and then the
 * items. A change on one side must be mirrored on the other.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FavoriteItem(

    @SerializedName("alias")
    val alias: String,

    @SerializedName("uri")
    val uri: String,

    @SerializedName("nid")
    val nid: Int? = null,

    @SerializedName("serial_type")
    val serial_type: Int? = null,

    @SerializedName("product_status")
    val product_status: Int? = null,

    @SerializedName("serial_part_number")
    val serial_part_number: Int?,

    @SerializedName("serial_season_number")
    val serial_season_number: Int?,

    @SerializedName("title")
    val title: String,

    @SerializedName("salesType")
    val salesType: ArrayList<AvatarName>?

) : Parcelable {
    /**
     * Each !! throws if the string read is null. writeToParcel can't write a null there, because
     * alias, uri and title are non-null types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ArrayList<AvatarName>().apply {
            // Reads the count written by writeToParcel, then that many AvatarName items in order.
            // An empty list is written as flag 1 and count 0, so it comes back as an empty list,
            // not null.
            repeat(parcel.readInt()) { add(AvatarName.CREATOR.createFromParcel(parcel)) }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
        parcel.writeString(uri)
        // nullable values are written as a presence flag followed by the value
        if (nid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nid)
        }
        if (serial_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serial_type)
        }
        if (product_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(product_status)
        }
        if (serial_part_number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serial_part_number)
        }
        if (serial_season_number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serial_season_number)
        }
        parcel.writeString(title)
        if (salesType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(salesType.size)
            for (item in salesType) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Wraps uri as a one-item Url list, and product_status as one ProductStatus whose first two
     * strings are empty and whose third is the status as text, or null when the status is null.
     */
    fun toFilter() = Filter(
        alias = this.alias,
        title = this.title,
        serial_part_number = this.serial_part_number,
        serial_season_number = this.serial_season_number,
        url = listOf(Url(uri)),
        product_status = listOf(ProductStatus("", "", this.product_status?.toString())),
        salesType = this.salesType,
        isSerial = (this.serial_type ?: 0) == 118 || (this.serial_type ?: 0) == 119,
    )

    companion object CREATOR : Parcelable.Creator<FavoriteItem> {
        override fun createFromParcel(parcel: Parcel): FavoriteItem {
            return FavoriteItem(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteItem?> {
            return arrayOfNulls(size)
        }
    }
}
