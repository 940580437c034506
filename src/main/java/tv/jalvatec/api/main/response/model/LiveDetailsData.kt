/*
 * Bundles a TVLiveData channel with a list of LiveLink entries and parcels both. Each nullable
 * value is preceded by an int flag, 0 for null and 1 for present, and the list also records its
 * size. The Parcel constructor reads flag, optional body, flag, size and per-item flags in the
 * same order writeToParcel writes them.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveDetailsData(
    @SerializedName("channel") val channel: TVLiveData?,
    @SerializedName("links") val links: List<LiveLink?>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TVLiveData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<LiveLink?>(size)
            repeat(size) {
                list.add(if (parcel.readInt() == 0) null else LiveLink.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (channel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            channel.writeToParcel(parcel, flags)
        }
        // Returning early works only because links is the last field written. Any field added
        // after it would be skipped whenever links is null.
        if (links == null) {
            parcel.writeInt(0)
            return
        }
        // Presence flag and size, then each link with its own presence flag
        parcel.writeInt(1)
        parcel.writeInt(links.size)
        for (link in links) {
            if (link == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                link.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveDetailsData> {
        override fun createFromParcel(parcel: Parcel): LiveDetailsData {
            return LiveDetailsData(parcel)
        }

        override fun newArray(size: Int): Array<LiveDetailsData?> {
            return arrayOfNulls(size)
        }
    }

}
