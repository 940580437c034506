/*
 * Program carries a program's ID, title, optional singleton flag and optional tag list, read from
 * JSON through Gson field names and passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them back in
 * that same order, so the two must always change together. Each non-null tag is written by its own
 * writeToParcel and rebuilt by KandooTag.CREATOR, so the tag format is nested inside this one.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Program(
    @SerializedName("ProgramID") val programID: String,
    @SerializedName("title") val title: String,
    @SerializedName("is_singleton") val isSingleton: Boolean? = null,
    @SerializedName("tags") val tags: List<KandooTag?>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a marker int: 0 for null, 1 for a present value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(programID)
            writeString(title)
            val isSingleton = isSingleton
            if (isSingleton == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean becomes a second int after the marker; for example, false writes 1
                // then 0.
                writeInt(if (isSingleton) 1 else 0)
            }
            val tags = tags
            if (tags == null) {
                writeInt(0)
                // Returning early is fine only because tags are the last field written.
                return
            }
            writeInt(1)
            // The count tells the reader how many entries to loop over; an empty list writes 1
            // then 0.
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
    }

    companion object CREATOR : Parcelable.Creator<Program> {
        override fun createFromParcel(parcel: Parcel): Program {
            // The !! throws if the stored string was null, which the writer never produces because
            // both properties are non-null.
            val programID = parcel.readString()!!
            val title = parcel.readString()!!
            // The marker is read first, then the value; any nonzero value reads as true.
            val isSingleton = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var tags: ArrayList<KandooTag?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                tags = ArrayList(size)
                for (i in 0 until size) {
                    tags.add(if (parcel.readInt() == 0) null else KandooTag.CREATOR.createFromParcel(parcel))
                }
            }
            return Program(programID, title, isSingleton, tags)
        }

        override fun newArray(size: Int): Array<Program?> {
            return arrayOfNulls(size)
        }
    }
}
