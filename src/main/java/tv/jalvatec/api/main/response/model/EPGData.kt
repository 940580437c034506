package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import zc.b_2

@Keep
data class EPGData(
    @b_2("id")
    val id: String?,
    @b_2("start_time")
    val startTime: String?,
    @b_2("end_time")
    val endTime: String?,
    @b_2("length")
    val length: String?,
    @b_2("name_item")
    val nameItem: String?,
    @b_2("desc_full")
    val descFull: String?,
    @b_2("is_live")
    val isLive: Int? = -1
) : Parcelable {

    /**
     * Fields are written in constructor order and createFromParcel reads them back by position, so
     * reordering either side alone shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(length)
        dest.writeString(nameItem)
        dest.writeString(descFull)
        // 0 marks a null value, otherwise 1 followed by the value
        val isLive = this.isLive
        if (isLive == null) {
            dest.writeInt(0)
            // Returning early is fine only because isLive is the last field written.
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
            // The second readInt runs only when the marker is nonzero, so null takes one int and 1
            // takes two (1, 1); the -1 default never applies here.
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
