/*
 * Wraps the optional item under the JSON key _source and writes it to a Parcel after an int flag,
 * so a null item survives the round trip. Flag 0 means absent; flag 1 means the item's fields
 * follow.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchBody(
    @SerializedName(value = "_source")
    val source: SearchItem? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the item itself
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The item's fields are written inline rather than as a nested Parcelable, so the
            // reader has to call SearchItem.CREATOR directly.
            source.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchBody> {
        override fun createFromParcel(parcel: Parcel): SearchBody {
            return SearchBody(
                if (parcel.readInt() == 0) null else SearchItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SearchBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBody> = Creator()
    }
}
