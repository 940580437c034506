/*
 * Carries the home page rows that Gson parses from JSON and passes them between Android components
 * as a Parcelable. writeToParcel and createFromParcel must keep the same order: a presence flag,
 * the count, then each row in HomePageRow's own format.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HomeBody(
    @SerializedName("pageRows")
    val pageRows: List<HomePageRow>? = null
) : Parcelable {
    /**
     * Named CREATOR so that Parcelable unmarshalling finds it under the required name.
     */
    companion object CREATOR : Parcelable.Creator<HomeBody> {
        override fun createFromParcel(parcel: Parcel): HomeBody {
            // A leading 0 marks a null list, otherwise the size and the rows follow
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val rows = ArrayList<HomePageRow>(size)
                for (i in 0 until size) {
                    rows.add(HomePageRow.CREATOR.createFromParcel(parcel))
                }
                rows
            }
            return HomeBody(list)
        }

        override fun newArray(size: Int): Array<HomeBody?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val rows = pageRows
        if (rows == null) {
            dest.writeInt(0)
            return
        }
        // Any nonzero flag reads back as present. An empty list writes 1 then 0, so it returns as
        // an empty list, not null.
        dest.writeInt(1)
        dest.writeInt(rows.size)
        for (row in rows) {
            row.writeToParcel(dest, flags)
        }
    }
}
