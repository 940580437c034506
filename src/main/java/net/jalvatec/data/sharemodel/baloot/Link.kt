/*
 * Lets a link (type, address, loading flag) pass through an Android Parcel, writing and reading
 * its three fields in one fixed order.
 */
package net.jalvatec.data.sharemodel.baloot

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Link(
    val type: String,
    val address: String,
    var isLoading: Boolean = false,
) : Parcelable {
    class LinkParcelCreator : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            // Reads type, address, then the flag, matching writeToParcel; any nonzero int means
            // true, and a null string fails the !!.
            return Link(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(address)
        dest.writeInt(if (isLoading) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = LinkParcelCreator()

    }

}
