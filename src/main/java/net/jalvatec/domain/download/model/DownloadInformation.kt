/*
 * Carries the details of one download as a record that can be serialized with
 * kotlinx.serialization and also passed through an Android Parcel. writeToParcel writes the fields
 * in a fixed order, and DataCreator.createFromParcel reads them back in that same order, so
 * adding, removing or reordering a field means changing both places together. Nullable numbers and
 * the subtitle list are written with a presence flag first, so the reader knows whether a value
 * follows.
 */
package net.jalvatec.domain.download.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import net.jalvatec.data.sharemodel.product.Subtitle

class DownloadInformation {
    @Keep
    @Serializable
    data class Data(
        val requestId: Int = -1,
        val title: String,
        val serialSpecialTitle: String?,
        val season: Int?,
        val part: Int?,
        val isSerial: Boolean,
        val duration: Int,
        val formattedDuration: String? = "",
        val totalSizeMB: String? = "",
        val poster: String?,
        val expireTime: String,
        val link: String,
        val quality: String,
        val contentToken: String,
        val nid: Int,
        val alias: String,
        val age: String = "19",
        val path: String,
        val type: DownloadType? = DownloadType.ARCHIVE,
        val episodeId: String?,
        val subtitle: ArrayList<Subtitle>?
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(requestId)
            out.writeString(title)
            out.writeString(serialSpecialTitle)

            // A present season is written as flag 1 and then the value, so season 3 gives 1, 3. A
            // null season writes only 0, and the reader then skips the second read.
            season?.let {
                out.writeInt(1)
                out.writeInt(season)
            } ?: out.writeInt(0)

            part?.let {
                out.writeInt(1)
                out.writeInt(part)
            } ?: out.writeInt(0)


            // The boolean is sent as an int, 1 or 0, and the reader treats any nonzero value as
            // true.
            out.writeInt(if (isSerial) 1 else 0)
            out.writeInt(duration)
            out.writeString(formattedDuration)
            out.writeString(totalSizeMB)

            out.writeString(poster)
            out.writeString(expireTime)
            out.writeString(link)
            out.writeString(quality)
            out.writeString(contentToken)
            out.writeInt(nid)
            out.writeString(alias)
            out.writeString(age)
            out.writeString(path)
            // The enum is sent by its name. On read, a null name gives a null type, and any other
            // name goes through DownloadType.valueOf, which throws for a name not in the enum.
            out.writeString(type?.name)
            out.writeString(episodeId)
            // The layout is flag 1, then the element count, then each Subtitle as a parcelable, so
            // two subtitles give 1, 2, sub, sub. A null list writes only 0.
            subtitle?.let {
                out.writeInt(1)
                out.writeInt(subtitle.size)
                subtitle.forEach { subtitle ->
                    out.writeParcelable(subtitle, flags)
                }
            } ?: out.writeInt(0)
        }

        override fun describeContents() = 0

        private class DataCreator : Parcelable.Creator<Data> {
            /**
             * Fields declared non-null are read with !!, so a null string in any of those slots
             * throws here.
             */
            override fun createFromParcel(`in`: Parcel) = Data(
                requestId = `in`.readInt(),
                title = `in`.readString()!!,
                serialSpecialTitle = `in`.readString(),
                season = `in`.readInt().takeIf { it != 0 }?.let { `in`.readInt() },
                part = `in`.readInt().takeIf { it != 0 }?.let { `in`.readInt() },
                isSerial = `in`.readInt() != 0,
                duration = `in`.readInt(),
                formattedDuration = `in`.readString(),
                totalSizeMB = `in`.readString(),
                poster = `in`.readString(),
                expireTime = `in`.readString()!!,
                link = `in`.readString()!!,
                quality = `in`.readString()!!,
                contentToken = `in`.readString()!!,
                nid = `in`.readInt(),
                alias = `in`.readString()!!,
                age = `in`.readString()!!,
                path = `in`.readString()!!,
                type = `in`.readString()?.let { DownloadType.valueOf(it) },
                episodeId = `in`.readString(),
                subtitle = `in`.readInt().takeIf { it != 0 }?.let {
                    val size = `in`.readInt()
                    val subtitle = ArrayList<Subtitle?>(size)
                    repeat(size) {
                        // The Data class loader is passed so the parcel can instantiate the stored
                        // Subtitle objects.
                        subtitle.add(`in`.readParcelable(Data::class.java.classLoader))
                    }
                    // Elements are stored as read, without a null check
                    @Suppress("UNCHECKED_CAST")
                    subtitle as ArrayList<Subtitle>
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Data?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = DataCreator()
        }
    }
}
