/*
 * Carries a string list and a list of Filters through JSON and a Parcel. The strings go first
 * through writeStringList, then a presence flag, the size and each Filter's payload.
 * CREATOR.createFromParcel reads back in the same order and hands each item to Filter.CREATOR.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FilterBody(
    @SerializedName("name")
    val name: ArrayList<String>? = null,
    @SerializedName("result")
    val result: List<Filter>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this.name)
        // 0 marks a null list, otherwise 1 followed by the size and the items
        val result = this.result
        // Returning early is correct only because result is the last value written. A field added
        // after it would be skipped whenever result is null.
        if (result == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(result.size)
        for (item in result) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterBody> {
            override fun createFromParcel(parcel: Parcel): FilterBody {
                // createStringArrayList mirrors writeStringList and returns null for a null names
                // list. Names must be read first, since they precede the result flag.
                val names = parcel.createStringArrayList()
                val list: ArrayList<Filter>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(Filter.CREATOR.createFromParcel(parcel))
                    }
                }
                return FilterBody(names, list)
            }

            override fun newArray(size: Int): Array<FilterBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
