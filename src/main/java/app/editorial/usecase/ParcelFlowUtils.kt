/*
 * Holds two helpers. One calls PageFlowSource with VOD as the default page type. The other writes
 * flags and then a boolean, as 1 or 0, to a Parcel.
 */
package app.editorial.usecase

import android.os.Parcel
import app.component.EditorialContent
import app.editorial.PageType
import kotlinx.coroutines.flow.Flow

object ParcelFlowUtils {
    fun getPageFlowDefault(source: PageFlowSource, page: String, pageType: PageType = PageType.VOD): Flow<Result<EditorialContent>> {
        return source.getPageFlow(page, pageType)
    }
    fun writeBooleanToParcel(parcel: Parcel, flags: Int, value: Boolean?) {
        parcel.writeInt(flags)
        // A null value throws NullPointerException after the flags int has already been written.
        parcel.writeInt(if (value!!) 1 else 0)
    }
}
