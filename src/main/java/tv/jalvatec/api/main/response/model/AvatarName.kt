/*
 * Holds an avatar's URL list, its name and a numeric tid from JSON. It parcels them as a count,
 * each Url in turn, then the name and the tid.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AvatarName(
    @SerializedName("avatar")
    val avatar: List<Url>,
    @SerializedName("name")
    val name: String,
    @SerializedName("tid")
    val tid: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) = out.run {
        // No per-element markers are written, so the reader relies on the count alone to know how
        // many Url objects follow.
        writeInt(avatar.size)
        avatar.forEach {
            it.writeToParcel(out, flags)
        }
        writeString(name)
        writeInt(tid)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarName> =
            object : Parcelable.Creator<AvatarName> {
                // The count is read once, as repeat's argument, before any Url is read. name uses
                // !!, so a null string in that position throws.
                override fun createFromParcel(source: Parcel): AvatarName = AvatarName(
                    avatar = mutableListOf<Url>().apply {
                        repeat(times = source.readInt()) {
                            add(Url.CREATOR.createFromParcel(source))
                        }
                    },
                    name = source.readString()!!,
                    tid = source.readInt(),
                )

                override fun newArray(size: Int) = arrayOfNulls<AvatarName?>(size)
            }
    }
}
