/*
 * Maps one JSON programme-guide entry onto seven nullable fields and lets it travel through an
 * Android Parcel. writeToParcel writes the six strings in declaration order, then a presence flag
 * and the isLive value. CREATOR.createFromParcel must read back in exactly that order, so the two
 * methods have to change together.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EPGData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("length")
    val length: String?,
    @SerializedName("name_item")
    val nameItem: String?,
    @SerializedName("desc_full")
    val descFull: String?,
    @SerializedName("is_live")
    val isLive: Int? = -1
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(length)
        dest.writeString(nameItem)
        dest.writeString(descFull)
        // 0 marks a null value, otherwise 1 followed by the value
        val isLive = this.isLive
        // Returning early here is correct only because isLive is the last value written. A field
        // added after it would be skipped whenever isLive is null.
        if (isLive == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(isLive)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EPGData> {
        override fun createFromParcel(parcel: Parcel): EPGData {
            // Arguments are read in constructor order, which matches the write order. For example,
            // a flag of 0 gives isLive null, while a flag of 1 followed by 5 gives isLive 5.
            return EPGData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EPGData?> {
            return arrayOfNulls(size)
        }
    }
}
