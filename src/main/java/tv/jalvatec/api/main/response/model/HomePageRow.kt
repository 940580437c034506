/*
 * Carries a row of home items with its title, type, filter list and view state (grid flag, header
 * flag, last focused position), and flattens it to and from an Android Parcel. writeToParcel and
 * the Parcel constructor must stay in step: both walk the same fields in the same order, so adding
 * or reordering a field means changing both. Item and filter lists are handed element by element
 * to the HomeItem and Filter creators. The focus LiveData survives only as its current Int value,
 * and its observers are not carried across.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName

@Keep
class HomePageRow(
    @SerializedName("children") val children: List<HomeItem>? = null,
    @SerializedName("mainTitle") var mainTitle: String? = null,
    @SerializedName("type") val type: String,
    var showGridList: Boolean = false,
    var autoFilterList: List<Filter>? = null,
    var lastFocusedPosition: MutableLiveData<Int>? = MutableLiveData(),
    var isHeader: Boolean = false
): Parcelable{

    /**
     * A row built from a content meta (ContentMetaResponseKt): its items, name and section type
     * become children, mainTitle and type. The story status has no counterpart here and is not
     * kept.
     */
    constructor(
        items: List<HomeItem>?,
        name: String?,
        sectionType: String,
        @Suppress("UNUSED_PARAMETER") storyStatus: Boolean
    ) : this(children = items, mainTitle = name, type = sectionType)

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each list starts with a presence
     * flag, so a row with two children is read as 1, then 2, then two HomeItem records.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<HomeItem>(size)
            repeat(size) { list.add(HomeItem.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<Filter>(size)
            repeat(size) { list.add(Filter.CREATOR.createFromParcel(parcel)) }
            list
        },
        (parcel.readValue(HomePageRow::class.java.classLoader) as Int?).let {
            if (it == null) MutableLiveData() else MutableLiveData(it)
        },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Lists are written as a presence flag, then the size and the items
        val children = children
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for (item in children) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(mainTitle)
        parcel.writeString(type)
        parcel.writeInt(if (showGridList) 1 else 0)
        val autoFilterList = autoFilterList
        if (autoFilterList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoFilterList.size)
            for (filter in autoFilterList) {
                filter.writeToParcel(parcel, flags)
            }
        }
        // Only the current value is written, so a missing LiveData or one never set both become
        // null here.
        parcel.writeValue(lastFocusedPosition?.value)
        parcel.writeInt(if (isHeader) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomePageRow> {
        override fun createFromParcel(parcel: Parcel): HomePageRow {
            return HomePageRow(parcel)
        }

        override fun newArray(size: Int): Array<HomePageRow?> {
            return arrayOfNulls(size)
        }
    }

}
