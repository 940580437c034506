/*
 * Carries stream and download strings through an Android Parcel, written and read in that order.
 */
package net.jalvatec.data.sharemodel.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Provider(
    val stream: String,
    val download: String,
) : Parcelable {
    class ProviderParcelCreator : Parcelable.Creator<Provider> {
        override fun createFromParcel(parcel: Parcel): Provider {
            // Reads stream first, then download, mirroring writeToParcel; swapping the order on
            // either side would swap the two values without any error.
            return Provider(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Provider?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stream)
        dest.writeString(download)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Provider> = ProviderParcelCreator()

    }

}
