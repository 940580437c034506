/*
 * Holds lists of genre and country names from JSON and writes both to a Parcel with
 * writeStringList. CREATOR rebuilds them with createStringArrayList in the same order, and a null
 * list comes back as null.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FilterListBody(
    @SerializedName("genres")
    val genres: List<String>?,
    @SerializedName("countries")
    val countries: List<String>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this.genres)
        dest.writeStringList(this.countries)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterListBody> {
            // genres is read before countries to match the write order. Swapping the two calls
            // would silently swap the lists.
            override fun createFromParcel(parcel: Parcel): FilterListBody =
                FilterListBody(parcel.createStringArrayList(), parcel.createStringArrayList())

            override fun newArray(size: Int): Array<FilterListBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
