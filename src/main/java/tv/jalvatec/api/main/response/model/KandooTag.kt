/*
 * Pairs a tag id with a name and parcels both as two nullable strings.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KandooTag(
    @SerializedName("TagID") val tagId: String? = null,
    val name: String? = null):Parcelable{
    /**
     * Both strings are read back in the order writeToParcel wrote them, tagId first. Either may be
     * null, and null is preserved.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KandooTag> {
        override fun createFromParcel(parcel: Parcel): KandooTag {
            return KandooTag(parcel)
        }

        override fun newArray(size: Int): Array<KandooTag?> {
            return arrayOfNulls(size)
        }
    }


}
