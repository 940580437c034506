/*
 * Pairs an optional link info from "hddDto" and an optional file info from "filesDto", and makes
 * the pair Parcelable by delegating to each nested object's own writeToParcel and CREATOR.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TVArchivePlayInfo(
    @SerializedName("hddDto")
    val hddDto: ArchiveLinkInfo? = null,

    @SerializedName("filesDto")
    val filesDto: ArchiveFileInfo? = null
):Parcelable {
    /**
     * Each presence flag is read before the nested content. When the flag is 0, nothing else is
     * read for that field, so the next read lands on the filesDto flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArchiveLinkInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArchiveFileInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nested objects are written as a presence flag followed by their content
        if (hddDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hddDto.writeToParcel(parcel, flags)
        }
        if (filesDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filesDto.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TVArchivePlayInfo> {
        override fun createFromParcel(parcel: Parcel): TVArchivePlayInfo {
            return TVArchivePlayInfo(parcel)
        }

        override fun newArray(size: Int): Array<TVArchivePlayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
