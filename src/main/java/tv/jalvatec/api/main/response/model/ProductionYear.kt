/*
 * Holds production years in two calendars, gregorian and solar, each an optional list of YearData.
 * Gson parses it, and it can be passed as a Parcelable. The parcel holds the gregorian block
 * first, then the solar block. writeToParcel writes them and the private constructor reads them
 * back in that order. CREATOR hands unparceling to that constructor.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductionYear(
    @SerializedName("gregorian")
    val gregorian: List<YearData>? = null,
    @SerializedName("solar")
    val solar: List<YearData>? = null
) : Parcelable {
    // Each list: presence flag, then the size and the items
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            // A 0 flag means the list was null when written, and no size follows it.
            null
        } else {
            val size = parcel.readInt()
            ArrayList<YearData>(size).apply {
                repeat(size) { add(YearData.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<YearData>(size).apply {
                repeat(size) { add(YearData.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only 0. An empty list writes 1 and then size 0, and it reads back as an
        // empty list, not null.
        if (gregorian == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gregorian.size)
            for (year in gregorian) {
                // Each YearData writes its own fields, which YearData.CREATOR reads back in the
                // same order.
                year.writeToParcel(dest, flags)
            }
        }
        if (solar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(solar.size)
            for (year in solar) {
                year.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductionYear> {
        override fun createFromParcel(parcel: Parcel): ProductionYear {
            return ProductionYear(parcel)
        }

        override fun newArray(size: Int): Array<ProductionYear?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductionYear> = Creator()
    }
}
