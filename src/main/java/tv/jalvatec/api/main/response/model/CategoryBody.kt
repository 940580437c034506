/*
 * Wraps the category list that JSON supplies under the queryAndroidTVCategory key, and parcels it
 * as a count followed by each CategoryItem.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryBody(
    @SerializedName("queryAndroidTVCategory")
    val categoryList: List<CategoryItem>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) = out.run {
        // An empty list writes only 0, which the reader turns back into an empty list.
        writeInt(categoryList.size)
        categoryList.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryBody> =
            object : Parcelable.Creator<CategoryBody> {
                // CategoryItem.CREATOR must read exactly what CategoryItem.writeToParcel wrote, or
                // every later item in the list is misread.
                override fun createFromParcel(source: Parcel): CategoryBody = CategoryBody(
                    categoryList = mutableListOf<CategoryItem>().apply {
                        repeat(times = source.readInt()) {
                            add(CategoryItem.CREATOR.createFromParcel(source))
                        }
                    },
                )

                override fun newArray(size: Int) = arrayOfNulls<CategoryBody?>(size)
            }
    }
}
