/*
 * Carries one nullable file string, filled by Gson from the "file" key, and flattens it into an
 * Android Parcel as a single string so the object can be rebuilt on the other side.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ArchiveFileInfo(
    @SerializedName("file")
    val file: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only value written, and the Parcel constructor reads it back.
        parcel.writeString(file)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArchiveFileInfo> {
        override fun createFromParcel(parcel: Parcel): ArchiveFileInfo {
            return ArchiveFileInfo(parcel)
        }

        override fun newArray(size: Int): Array<ArchiveFileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
