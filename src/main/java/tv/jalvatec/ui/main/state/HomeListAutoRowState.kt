/*
 * Holds the loading flag, the latest auto-row list, the last-page flag and the current page number
 * for a home auto-row list, and writes them to and rebuilds them from a Parcel.
 */
package tv.jalvatec.ui.main.state

import android.os.Parcel
import android.os.Parcelable
import u8.HomePageAutoRowList

data class HomeListAutoRowState(
    var isLoadingHomeAutoRowList: Boolean = false,
    var homePageAutoRowList: HomePageAutoRowList? = null,
    var isLastPageAutoRow: Boolean = false,
    var AutoRowPage: Int = 0,

): BaseViewModelState(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeListAutoRowState> =
            object : Parcelable.Creator<HomeListAutoRowState> {
                // Reads the fields in exactly the order writeToParcel writes them, turning each
                // stored int back into a Boolean by comparing it with 0.
                override fun createFromParcel(parcel: Parcel): HomeListAutoRowState {
                    return HomeListAutoRowState(
                        parcel.readInt() != 0,
                        parcel.readSerializable() as HomePageAutoRowList?,
                        parcel.readInt() != 0,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<HomeListAutoRowState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans are stored as 1 or 0, and the list goes in as a Serializable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isLoadingHomeAutoRowList) 1 else 0)
        out.writeSerializable(homePageAutoRowList)
        out.writeInt(if (isLastPageAutoRow) 1 else 0)
        out.writeInt(AutoRowPage)
    }
}
