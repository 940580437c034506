/*
 * Holds the loading flag, fetched result, last-page flag and paging offset for one category's
 * content, and makes that state Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR hands each parcel to that constructor.
 */
package tv.jalvatec.ui.main.state

import android.os.Parcel
import android.os.Parcelable
import tv.jalvatec.api.main.response.model.FilterBody

data class CategoryContentState(
    var categoryContentIsLoading: Boolean = false,
    var categoryContentList: FilterBody? = null,
    var categoryContentIsLastPage: Boolean = false,
    var categoryContentOffset: Int = 0
) : BaseViewModelState(), Parcelable {

    /**
     * Booleans come back as nonzero ints, and a zero marker means no FilterBody follows.
     * messageState is not in the parcel, so it takes its default value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else FilterBody.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (categoryContentIsLoading) 1 else 0)
        // The presence marker is 1 followed by the FilterBody's own data, or 0 with nothing after
        // it, which is what the reader expects.
        parcel.writeInt(categoryContentList?.let { 1 } ?: 0)
        categoryContentList?.writeToParcel(parcel,flags)
        parcel.writeInt(if (categoryContentIsLastPage) 1 else 0)
        parcel.writeInt(categoryContentOffset)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryContentState> {
        override fun createFromParcel(parcel: Parcel): CategoryContentState {
            return CategoryContentState(parcel)
        }

        override fun newArray(size: Int): Array<CategoryContentState?> {
            return arrayOfNulls(size)
        }
    }
}
