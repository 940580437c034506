/*
 * Describes one playable link with its bitrate and title, and parcels the three strings in
 * declaration order.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveLink(
    @SerializedName("bitrate") val bitrate: String?,
    @SerializedName("link") val link: String="",
    @SerializedName("title") val title:String?="" )
    : Parcelable {
    /**
     * link is non-null, so writeString always writes a real string, which is why it can be read
     * with !!. bitrate and title may come back null. The empty-string defaults apply only when a
     * caller omits those arguments.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bitrate)
        parcel.writeString(link)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveLink> {
        override fun createFromParcel(parcel: Parcel): LiveLink {
            return LiveLink(parcel)
        }

        override fun newArray(size: Int): Array<LiveLink?> {
            return arrayOfNulls(size)
        }
    }

}
