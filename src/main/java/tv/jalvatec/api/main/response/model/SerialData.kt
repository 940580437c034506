/*
 * Carries a content item's serial position (part, season, seasonExist list, next content id) from
 * Gson-parsed JSON between Android components as a Parcelable. writeToParcel flattens the fields
 * in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * must always change together. Each nullable Int, Boolean or list is written as a 0/1 presence
 * flag, followed by its data only when the flag is 1.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SerialData(
    @field:SerializedName("isLastPartOfSerial") val isLastPartOfSerial: Boolean?,
    @field:SerializedName("serialSpecialTitle") val serialSpecialTitle: String?,
    @field:SerializedName("seasonExist") val seasonExist: List<Int>?,
    @field:SerializedName("serialPart") val serialPart: Int?,
    @field:SerializedName("serialSeason") val serialSeason: Int?,
    @field:SerializedName("next") val nextContentId: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 means null and nothing follows. A flag of 1 is followed by 1 for true or 0
        // for false, so false is written as 1, 0.
        if (isLastPartOfSerial == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isLastPartOfSerial) 1 else 0)
        }
        // Strings need no flag, because writeString accepts null and readString returns it.
        dest.writeString(serialSpecialTitle)
        if (seasonExist == null) dest.writeInt(0)
        else {
            // presence flag, then size, then each element
            dest.writeInt(1)
            dest.writeInt(seasonExist.size)
            for (season in seasonExist) {
                dest.writeInt(season)
            }
        }
        if (serialPart == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(serialPart)
        }
        if (serialSeason == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(serialSeason)
        }
        dest.writeString(nextContentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SerialData> {
        override fun createFromParcel(parcel: Parcel): SerialData {
            // Kotlin evaluates arguments left to right, so each read consumes the parcel in write
            // order. The first readInt of each if is the presence flag.
            return SerialData(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // A list of [2, 3] arrives as 1, 2, 2, 3: the flag, the size, then the
                    // elements. The size also sets the list's starting capacity.
                    val size = parcel.readInt()
                    val list = ArrayList<Int>(size)
                    repeat(size) {
                        list.add(parcel.readInt())
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SerialData?> {
            return arrayOfNulls(size)
        }
    }
}
