/*
 * ProgramItem is a content entry parsed from JSON by Gson and passed between Android components
 * through a Parcel. writeToParcel writes the strings, then the view count, the tags and the
 * singleton flag in a fixed order. CREATOR.createFromParcel reads them back in exactly that order,
 * so reordering one side shifts every later read. Tag entries use KandooTag's own parcel code.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other properties, tags carries no @SerializedName name.
 */
@Keep
data class ProgramItem(
    @SerializedName("ContentID") val contentID: String,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("view_count") val viewCount: Long?,
    val tags: List<KandooTag?>? = null,
    @SerializedName("is_singleton") val isSingleton: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a marker int: 0 for null, 1 for a present value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeString stores null strings itself, so these strings need no marker int.
            writeString(contentID)
            writeString(title)
            writeString(image)
            writeString(description)
            writeString(createdAt)
            writeString(type)
            val viewCount = viewCount
            if (viewCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count is stored as a long after its marker and is read back with readLong.
                writeLong(viewCount)
            }
            val tags = tags
            if (tags == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, the list [tag, null] writes 1, 2, 1, the tag's data, and then 0.
                writeInt(tags.size)
                for (tag in tags) {
                    if (tag == null) {
                        writeInt(0)
                        continue
                    }
                    writeInt(1)
                    tag.writeToParcel(dest, flags)
                }
            }
            val isSingleton = isSingleton
            if (isSingleton == null) {
                writeInt(0)
                // Nothing follows isSingleton, so this return skips no fields.
                return
            }
            writeInt(1)
            writeInt(if (isSingleton) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgramItem> {
        override fun createFromParcel(parcel: Parcel): ProgramItem {
            // The !! throws only if a null ID was written, which the non-null contentID rules out.
            val contentID = parcel.readString()!!
            val title = parcel.readString()
            val image = parcel.readString()
            val description = parcel.readString()
            val createdAt = parcel.readString()
            val type = parcel.readString()
            val viewCount = if (parcel.readInt() == 0) null else parcel.readLong()
            var tags: ArrayList<KandooTag?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                tags = ArrayList(size)
                for (i in 0 until size) {
                    tags.add(if (parcel.readInt() == 0) null else KandooTag.CREATOR.createFromParcel(parcel))
                }
            }
            // This is read after the tags to match the write order; any nonzero second int gives
            // true.
            val isSingleton = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return ProgramItem(
                contentID,
                title,
                image,
                description,
                createdAt,
                type,
                viewCount,
                tags,
                isSingleton
            )
        }

        override fun newArray(size: Int): Array<ProgramItem?> {
            return arrayOfNulls(size)
        }
    }
}
