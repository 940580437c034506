/*
 * Carries two optional strings parsed from JSON by Gson and writes them into a Parcel so they can
 * pass between Android components. The write order, download then stream, is the order the Creator
 * reads them back.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Provider(
    @SerializedName(value = "download")
    val download: String?,
    @SerializedName(value = "stream")
    val stream: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(download)
        parcel.writeString(stream)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Provider> {
        override fun createFromParcel(parcel: Parcel): Provider {
            // Arguments are evaluated left to right, so the first readString fills download and
            // the second fills stream; swapping them would exchange the values.
            return Provider(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Provider?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Provider> = Creator()
    }
}
