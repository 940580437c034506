/*
 * Holds three nullable timing values parsed by Gson and shipped through Parcels. Each nullable int
 * is flattened into a presence flag plus value, so the Creator can rebuild nulls in the same order
 * they were written.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.NullableIntWriter
import com.google.gson.annotations.SerializedName

@Keep
data class Titration(
    @SerializedName("firstEnd")
    val firstEnd: Int?,
    @SerializedName("firstStart")
    val firstStart: Int?,
    @SerializedName("lastStart")
    val lastStart: Int?
):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null value writes only the 0 flag; a present one goes to NullableIntWriter with flag
        // 1, and the Creator expects a non-zero flag followed by the value, e.g. 1 then 5 for 5.
        if (firstEnd == null) dest.writeInt(0) else NullableIntWriter.write(dest,1,firstEnd)
        if (firstStart == null) dest.writeInt(0) else NullableIntWriter.write(dest,1,firstStart)
        if (lastStart == null) dest.writeInt(0) else NullableIntWriter.write(dest,1,lastStart)
    }

    class Creator : Parcelable.Creator<Titration> {
        // Each value is preceded by a presence flag (0 = null)
        override fun createFromParcel(source: Parcel): Titration = Titration(
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
        )
        override fun newArray(size: Int): Array<Titration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Titration> = Creator()
    }
}
