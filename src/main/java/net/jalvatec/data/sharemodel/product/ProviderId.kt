/*
 * Carries three strings, ad, kd and dd, through an Android Parcel in that fixed order.
 */
package net.jalvatec.data.sharemodel.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProviderId(
    val ad: String,
    val kd: String,
    val dd:String,
) : Parcelable {
    class ProviderIdParcelCreator : Parcelable.Creator<ProviderId> {
        override fun createFromParcel(parcel: Parcel): ProviderId {
            // Reads back in the order writeToParcel wrote them; since all three are strings, a
            // mismatched order would silently swap values instead of failing.
            return ProviderId(parcel.readString(), parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<ProviderId?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ad)
        dest.writeString(kd)
        dest.writeString(dd)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderId> = ProviderIdParcelCreator()

    }

}
