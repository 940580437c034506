/*
 * Holds the nullable server and hdd strings that Gson reads from the keys of the same names, and
 * makes them Parcelable by writing both as plain strings.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ArchiveLinkInfo(
    @SerializedName("server")
    val server: String? = null,

    @SerializedName("hdd")
    val hdd: String? = null
):Parcelable {
    /**
     * Reads server and then hdd, the same order writeToParcel writes them; changing the order on
     * only one side would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(server)
        parcel.writeString(hdd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArchiveLinkInfo> {
        override fun createFromParcel(parcel: Parcel): ArchiveLinkInfo {
            return ArchiveLinkInfo(parcel)
        }

        override fun newArray(size: Int): Array<ArchiveLinkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
