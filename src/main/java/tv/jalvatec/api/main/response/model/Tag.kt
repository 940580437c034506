/*
 * Gson model for a tag made of color, message and name strings. It is made Parcelable by writing
 * the three strings in that order and reading them back in the same order, so the read and write
 * sides must change together.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Tag(
    @field:SerializedName("color") val color: String,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("name") val name: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeString(message)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // Each !! throws NullPointerException if the parcel holds a null string in that slot,
            // because the constructor parameters are non-null.
            return Tag(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
