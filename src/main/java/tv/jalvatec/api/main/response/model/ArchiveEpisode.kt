/*
 * Describes one archived episode as Gson maps it from JSON, and flattens it into an Android Parcel
 * by hand so it can pass between components. writeToParcel writes the strings first. Each nullable
 * non-string field then follows as an int marker (0 absent, 1 present) and its value. CREATOR
 * reads the same sequence back in the same order. The nested program, channel and tag objects are
 * written by their own writeToParcel and read by their types' creators, so those types must keep
 * matching formats.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

@Keep
class ArchiveEpisode(
    @SerializedName("EpisodeID")
    val episodeID: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("imageLink")
    var imageLink: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("started_at")
    val startedAt: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("program")
    val program: Program?,
    @SerializedName("channel")
    val channel: Channel?,
    @SerializedName("view_count")
    val viewCount: Int?,
    @SerializedName("tags")
    val tags: List<KandooTag?>? = null,
    @SerializedName("is_clip")
    var isClip: Boolean? = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the parcel format, and each field must stay at the position
     * createFromParcel reads it from. For example, a duration of 120 is written as 1 then 120,
     * while a null duration is written as a single 0.
     */
    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) = out.run {
        writeString(episodeID)
        writeString(title)
        writeString(image)
        writeString(imageLink)
        writeString(description)
        writeString(startedAt)
        if (duration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(duration)
        }
        if (program == null) {
            writeInt(0)
        } else {
            writeInt(1)
            program.writeToParcel(out, flags)
        }
        if (channel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            channel.writeToParcel(out, flags)
        }
        if (viewCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(viewCount)
        }
        // After the outer marker, the size and the per-entry markers follow the layout that
        // createTypedArrayList reads, so the reader can hand the rest of the list to it.
        if (tags == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tags.size)
            // Each tag is preceded by a presence marker so null entries survive the round trip
            tags.forEach { tag ->
                if (tag == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    tag.writeToParcel(out, flags)
                }
            }
        }
        // Copied to a local because isClip is a var and cannot be smart cast. Once the marker is
        // written, true is written as 1 and false as 0.
        val clip = isClip
        if (clip == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (clip) 1 else 0)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ArchiveEpisode> =
            object : Parcelable.Creator<ArchiveEpisode> {
                override fun createFromParcel(source: Parcel): ArchiveEpisode = source.run {
                    // Kotlin evaluates named arguments in the order they are written, so this
                    // argument order is the read order and must mirror writeToParcel; swapping two
                    // arguments would shift every later read. The !! throws if the parcel holds
                    // null where episodeID is expected.
                    ArchiveEpisode(
                        episodeID = readString()!!,
                        title = readString(),
                        image = readString(),
                        imageLink = readString(),
                        description = readString(),
                        startedAt = readString(),
                        duration = if (readInt() == 0) null else readInt(),
                        program = if (readInt() == 0) null else Program.CREATOR.createFromParcel(
                            source,
                        ),
                        channel = if (readInt() == 0) null else parcelableCreator<Channel>().createFromParcel(
                            source,
                        ),
                        viewCount = if (readInt() == 0) null else readInt(),
                        tags = if (readInt() == 0) null else createTypedArrayList(KandooTag.CREATOR),
                        isClip = if (readInt() == 0) null else readInt().let {
                            it != 0
                        },
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ArchiveEpisode?>(size)
            }
    }
}
