/*
 * Describes one category by its content meta id, image and title, and parcels the three as
 * nullable strings in a fixed order.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryItem(
    @SerializedName("ContentMetaID")
    val contentMetaID: String?,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("title")
    val title: String? = null,
) : Parcelable {
    /**
     * Builds the link by appending contentMetaID to a fixed base address.
     */
    @Suppress("unused")
    fun getStructureLink(): String = "https://media-portal.example/meta/${contentMetaID}"

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) = out.run {
        // readString returns null where null was written, so all three fields round-trip even when
        // absent. The order must match createFromParcel.
        writeString(contentMetaID)
        writeString(image)
        writeString(title)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryItem> =
            object : Parcelable.Creator<CategoryItem> {
                override fun createFromParcel(source: Parcel): CategoryItem = source.run {
                    CategoryItem(
                        contentMetaID = readString(),
                        image = readString(),
                        title = readString(),
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<CategoryItem?>(size)
            }
    }
}
