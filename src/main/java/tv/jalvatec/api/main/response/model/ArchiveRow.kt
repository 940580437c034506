/*
 * Holds one archive row: a list of episodes or TV channel entries, plus a title, a type and the
 * last focused position. The row is parcelled by hand. Each list is written as a presence marker,
 * a count, and then each element with no per-element marker. The LiveData holder is reduced to its
 * current value and rebuilt as a new holder on read, so observers on the old holder are not
 * carried over.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName

@Keep
class ArchiveRow(
    val archiveContentList: List<ArchiveEpisode>? = null,
    val archiveTVChannelList: List<TVLiveData>? = null,
    @SerializedName("mainTitle")
    var mainTitle: String? = null,
    var mainTitleTextRes: Int? = null,
    @SerializedName("type")
    val type: String,
    var lastFocusedPosition: MutableLiveData<Int>? = MutableLiveData()
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in the exact order createFromParcel reads them. For example, two episodes
     * and no channels give 1, 2, episode, episode, 0, and then the title.
     */
    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) = out.run {
        if (archiveContentList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(archiveContentList.size)
            archiveContentList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (archiveTVChannelList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(archiveTVChannelList.size)
            archiveTVChannelList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        writeString(mainTitle)

        if (mainTitleTextRes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The !! is needed because mainTitleTextRes is a var, so the null check above does not
            // smart cast it.
            writeInt(mainTitleTextRes!!)
        }
        writeString(type)
        // The live data holder cannot be parcelled, so a marker and then its current value are
        // written. writeValue records the value's type with it. It must be read back with readValue
        // and a class loader that can resolve that type, then cast.
        if (lastFocusedPosition == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The value may be null here; writeValue records it as null, and readValue returns
            // null for it.
            writeValue(lastFocusedPosition?.value)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ArchiveRow> =
            object : Parcelable.Creator<ArchiveRow> {
                // A null holder stays null. A holder whose value was null comes back as a
                // MutableLiveData with no value. A value such as 3 comes back as
                // MutableLiveData(3).
                override fun createFromParcel(source: Parcel): ArchiveRow =
                    source.run {
                        // Named arguments are evaluated top to bottom, which keeps these reads
                        // lined up with the write order.
                        ArchiveRow(
                            archiveContentList = if (readInt() == 0) null else readInt().let { size ->
                                ArrayList<ArchiveEpisode>(size).apply {
                                    // Exactly the count read above is consumed, so a count of 0
                                    // gives an empty but non-null list.
                                    repeat(times = size) {
                                        add(ArchiveEpisode.CREATOR.createFromParcel(source))
                                    }
                                }
                            },
                            archiveTVChannelList = if (readInt() == 0) null else readInt().let { size ->
                                ArrayList<TVLiveData>(size).apply {
                                    repeat(times = size) {
                                        add(TVLiveData.CREATOR.createFromParcel(source))
                                    }
                                }
                            },
                            mainTitle = readString(),
                            mainTitleTextRes = if (readInt() == 0) null else readInt(),
                            type = readString()!!,
                            lastFocusedPosition = if (readInt() == 0) null else
                                (readValue(ArchiveRow::class.java.classLoader) as Int?)
                                    .let { if (it == null) MutableLiveData<Int>() else MutableLiveData<Int>(it) }
                        )
                    }

                override fun newArray(size: Int) = arrayOfNulls<ArchiveRow?>(size)
            }
    }
}
