/*
 * Holds one live TV channel parsed from JSON by Gson and passes it between Android components as a
 * Parcelable. Every field is nullable. When built in Kotlin, the strings default to empty and
 * epgCode defaults to null. imageLink has no @SerializedName and is a var, so it can be assigned
 * after construction. writeToParcel and createFromParcel share one order: id, descriptor, name,
 * description, epgCode, image, imageLink.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TVLiveData(

    @field:SerializedName("ChannelID") val id: String? = "",
    @field:SerializedName("descriptor") val descriptor: String? = "",
    @field:SerializedName("name") val name: String? = "",
    @field:SerializedName("description") val description: String? = "",
    @field:SerializedName("epg_code") val epgCode: Int? = null,
    @field:SerializedName("image_name") val image: String? = "",
    var imageLink: String? = null

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(descriptor)
        dest.writeString(name)
        dest.writeString(description)
        // epgCode gets a presence flag, so null writes only 0, while 7 writes 1 then 7.
        if (epgCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(epgCode)
        }
        dest.writeString(image)
        // imageLink has no @SerializedName name but is still carried through the parcel, after
        // image.
        dest.writeString(imageLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TVLiveData> {
        override fun createFromParcel(parcel: Parcel): TVLiveData {
            // The readInt inside the if is epgCode's flag, so a null code consumes one int and a
            // set code consumes two. Everything else is read as nullable strings in write order.
            return TVLiveData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TVLiveData?> {
            return arrayOfNulls(size)
        }
    }
}
