/*
 * Holds an op code and an optional list of tag strings, and writes them to a Parcel as an int
 * followed by a string list.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InternalUrl(
    @SerializedName("op") val op: Int,
    val tagList: List<String>?
):Parcelable{
    /**
     * Reads op, then the tag list, in write order. writeStringList records a null list as null and
     * createStringArrayList returns null for it, so nullness survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(op)
        parcel.writeStringList(tagList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InternalUrl> {
        override fun createFromParcel(parcel: Parcel): InternalUrl {
            return InternalUrl(parcel)
        }

        override fun newArray(size: Int): Array<InternalUrl?> {
            return arrayOfNulls(size)
        }
    }
}
