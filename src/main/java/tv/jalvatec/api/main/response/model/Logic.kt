/*
 * Holds a logic string and a tid, both nullable, and writes them to a Parcel as two strings.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Logic(
    @SerializedName("logic") val logic: String?,
    @SerializedName("tid") val tid: String?)
    :Parcelable{
    /**
     * Read order must match writeToParcel: logic first, then tid. Null values are written and read
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logic)
        parcel.writeString(tid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Logic> {
        override fun createFromParcel(parcel: Parcel): Logic {
            return Logic(parcel)
        }

        override fun newArray(size: Int): Array<Logic?> {
            return arrayOfNulls(size)
        }
    }

}
