/*
 * Holds a ticket price, a ticket validity and two tokens, and writes them to a Parcel as four
 * strings in declaration order. CREATOR reads them back in that same order. gisheToken has no
 * SerializedName, so Gson matches it by its field name.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EkranData(
    @SerializedName("ticketPrice")
    val ticketPrice: String?,
    @SerializedName("ticketValidity")
    val ticketValidity: String?,
    @SerializedName("token")
    val token: String?,
    val gisheToken: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.ticketPrice)
        dest.writeString(this.ticketValidity)
        dest.writeString(this.token)
        dest.writeString(this.gisheToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EkranData> {
            override fun createFromParcel(parcel: Parcel): EkranData =
                EkranData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<EkranData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
