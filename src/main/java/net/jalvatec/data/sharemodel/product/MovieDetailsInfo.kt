/*
 * Sends a title, value and MovieDetailType through an Android Parcel, storing the enum as its name
 * string and restoring it by name lookup.
 */
package net.jalvatec.data.sharemodel.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import common.MovieDetailType

@Keep
data class MovieDetailsInfo(
    val title: String,
    val value: String,
    val type: MovieDetailType,
) : Parcelable {
    class MovieDetailsInfoParcelCreator : Parcelable.Creator<MovieDetailsInfo> {
        override fun createFromParcel(parcel: Parcel): MovieDetailsInfo {
            // Fields come back in the order writeToParcel put them; valueOf throws
            // IllegalArgumentException if the name matches no constant, so renaming a constant
            // breaks parcels that still hold the old name.
            return MovieDetailsInfo(parcel.readString(), parcel.readString(),MovieDetailType.valueOf(parcel.readString()))
        }

        override fun newArray(size: Int): Array<MovieDetailsInfo?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(value)
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieDetailsInfo> = MovieDetailsInfoParcelCreator()

    }
}
