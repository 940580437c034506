/*
 * Holds three optional strings mapped from the JSON keys ad, dd and kd, and writes them into a
 * Parcel in that fixed order. The Creator rebuilds the object by reading the same three strings by
 * position, so any new field needs matching changes in both places.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProviderId(
    @SerializedName(value = "ad")
    val ad: String?,
    @SerializedName(value = "dd")
    val dd: String?,
    @SerializedName(value = "kd")
    val kd: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ad)
        parcel.writeString(dd)
        parcel.writeString(kd)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProviderId> {
        override fun createFromParcel(parcel: Parcel): ProviderId {
            // These reads must follow the same order as writeToParcel: ad, dd, kd.
            return ProviderId(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProviderId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderId> = Creator()
    }
}
