/*
 * Holds one profile record and moves it through an Android Parcel by hand: writeToParcel emits the
 * six fields in declaration order, and CREATOR reads them back in that same order, so both sides
 * must change together. The SerializedName keys give Gson short JSON field names.
 */
package tv.jalvatec.utils.states.state

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Profile(
    val id: String,
    @SerializedName("nm") val name: String,
    @SerializedName("ps") val password: String?,
    @SerializedName("ph") val avatar: String?,
    @SerializedName("ag") val age: Int,
    @SerializedName("im") val isMain: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(password)
        dest.writeString(avatar)
        dest.writeInt(age)
        // Booleans travel as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (isMain) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
