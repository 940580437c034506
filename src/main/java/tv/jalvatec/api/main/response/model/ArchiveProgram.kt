/*
 * Describes one archived program as Gson parses it and makes it Parcelable. The strings default to
 * empty text, except cover_image_name, which defaults to null; the ints default to zero. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them: three
 * strings, a flagged duration, the cover string, then a flagged view count.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ArchiveProgram(
    @SerializedName("id")
    val id: String? = "",

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("show_time")
    val show_time: String? = "",

    @SerializedName("duration_seconds")
    val duration_seconds: Int? = 0,

    @SerializedName("cover_image_name")
    val cover_image_name: String? = null,

    @SerializedName("view_count")
    val viewCount: Int? = 0
):Parcelable {
    /**
     * For each int, the presence flag is read first, and the next int is taken as the value only
     * when the flag is nonzero. A written null duration or view count therefore comes back as
     * null, not as the default 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(show_time)
        // nullable values are written as a presence flag followed by the value
        if (duration_seconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration_seconds)
        }
        parcel.writeString(cover_image_name)
        if (viewCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArchiveProgram> {
        override fun createFromParcel(parcel: Parcel): ArchiveProgram {
            return ArchiveProgram(parcel)
        }

        override fun newArray(size: Int): Array<ArchiveProgram?> {
            return arrayOfNulls(size)
        }
    }
}
