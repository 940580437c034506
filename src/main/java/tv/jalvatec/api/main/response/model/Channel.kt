/*
 * Gson-mapped, Parcelable channel record whose ID key is the capitalised "ChannelID", while the
 * other JSON keys are lowercase or snake case.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Only channelID and viewCount lack defaults, so Kotlin callers must pass both; viewCount may
 * still be null.
 */
@Keep
@Parcelize
data class Channel(
    @SerializedName("ChannelID")
    val channelID: String,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("name_english")
    val name_english: String? = null,
    @SerializedName("descriptor")
    val descriptor: String? = null,
    @SerializedName("background")
    val background: String? = null,
    @SerializedName("image_name")
    val imageName: String? = null,
    @SerializedName("view_count")
    val viewCount: Int?,
) : Parcelable
