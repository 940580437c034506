/*
 * Describes a year entry with avatar, name and numeric tid, built by Gson from JSON or from a bare
 * year string, and carried through Parcels. The two strings are written as they are, while tid
 * uses a presence flag, and reading must follow the write order.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.NullableIntWriter
import com.google.gson.annotations.SerializedName

@Keep
data class YearData(
    @SerializedName(value = "avatar")
    val avatar:String? = "",
    @SerializedName(value = "name")
    val name:String? = "",
    @SerializedName(value = "tid")
    val tid:Int? = 0,
):Parcelable {

    /**
     * A year given by its Gregorian number alone (content metas give "2020"); it becomes the name.
     */
    constructor(gregorian: String) : this(name = gregorian)


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(avatar)
        writeString(name)
        // A null tid writes only 0, so it reads back as null rather than as the default 0.
        if (tid == null) dest.writeInt(0) else NullableIntWriter.write(dest,1,tid)

    }

    class Creator : Parcelable.Creator<YearData> {
        /**
         * Reads avatar, name, then the tid flag and, when the flag is non-zero, the tid itself.
         */
        override fun createFromParcel(source: Parcel): YearData = YearData(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt()
        )
        override fun newArray(size: Int): Array<YearData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YearData> = Creator()
    }
}
