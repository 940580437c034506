/*
 * Holds a start and end value with a message, an id, a boolean flag and an optional tag list. Gson
 * fills it through the serialized names, and it can be passed between Android components as a
 * Parcelable. writeToParcel and the private parcel constructor must handle the fields in one fixed
 * order: flag, end, message, nid, start, then tags. CREATOR sends unparceling to that constructor.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MovieTag(
    @SerializedName("distance_type")
    val distance_type: Boolean,
    @SerializedName("end")
    val end: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("nid")
    val nid: Int,
    @SerializedName("start")
    val start: Int,
    @SerializedName("tags")
    val tags: List<Tag>?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A change on one side must
     * be mirrored on the other, or later fields are read from the wrong place.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        // Presence flag, then the size and the items
        tags = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Tag>(size).apply {
                // Each Tag is read by Tag.CREATOR, which must consume exactly what
                // Tag.writeToParcel wrote.
                repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, matching readInt() != 0 on the read side.
        dest.writeInt(if (distance_type) 1 else 0)
        dest.writeInt(end)
        dest.writeString(message)
        dest.writeInt(nid)
        dest.writeInt(start)
        // Null writes only 0. An empty list writes 1 and then size 0, so null and empty stay
        // distinct after a round trip.
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MovieTag> {
        override fun createFromParcel(parcel: Parcel): MovieTag {
            return MovieTag(parcel)
        }

        override fun newArray(size: Int): Array<MovieTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieTag> = Creator()
    }
}
