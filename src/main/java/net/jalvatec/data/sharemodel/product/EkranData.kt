/*
 * Carries a single token string through an Android Parcel; writeToParcel and the creator each
 * handle just that one string.
 */
package net.jalvatec.data.sharemodel.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EkranData(
    val token: String,
) : Parcelable {
    class EkranDataParcelCreator : Parcelable.Creator<EkranData> {
        override fun createFromParcel(parcel: Parcel): EkranData {
            // A null string read from the parcel becomes an empty token rather than failing.
            return EkranData(parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<EkranData?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EkranData> = EkranDataParcelCreator()

    }
}
