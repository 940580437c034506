/*
 * Wraps a required list of AvatarName tags and parcels it as a size followed by each tag, which
 * AvatarName writes itself.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Meta(
    @SerializedName("tags") val tags: List<AvatarName>
)
    : Parcelable{
    /**
     * Unlike the nullable lists in the other models, tags carries no presence flag because the
     * field is non-null. An empty list writes just 0 and reads back as an empty ArrayList, while
     * three tags write 3 and then three AvatarName records.
     */
    constructor(parcel: Parcel) : this(
        kotlin.run {
            val size = parcel.readInt()
            val list = ArrayList<AvatarName>(size)
            repeat(size) { list.add(AvatarName.CREATOR.createFromParcel(parcel)) }
            list
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            return Meta(parcel)
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }

}
