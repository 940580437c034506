/*
 * Carries a nullable list of Country values from JSON and through a Parcel. writeToParcel emits a
 * presence flag, the list size and each item's own parcel form. CREATOR.createFromParcel reverses
 * these steps using the Parcelize creator for Country.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

@Keep
data class Factors(@SerializedName("country") val country: List<Country>?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a null list, otherwise 1 followed by the size and the items
        val country = this.country
        if (country == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(country.size)
        for (item in country) {
            // Items are written back to back with no per-item marker, so what Country writes must
            // match exactly what its creator reads.
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Factors> {
            override fun createFromParcel(parcel: Parcel): Factors {
                val list: ArrayList<Country>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    // Flag 1 with size 0 comes back as an empty list, not null; only a flag of 0
                    // yields null.
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(parcelableCreator<Country>().createFromParcel(parcel))
                    }
                }
                return Factors(list)
            }

            override fun newArray(size: Int): Array<Factors?> {
                return arrayOfNulls(size)
            }
        }
    }
}
