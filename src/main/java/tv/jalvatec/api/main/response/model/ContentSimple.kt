/*
 * Compact content record that converts into the richer Filter model through toFilter.
 */
package tv.jalvatec.api.main.response.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class ContentSimple(
    val contentID: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("minute")
    val minute: String,
) : Parcelable {
    /**
     * Puts minute into Filter's duration and parses duration into durationInt, where a non-numeric
     * duration such as "1h" gives null; the single uri becomes a one-item url list.
     */
    fun toFilter() = Filter(
        contentID = contentID,
        title = title,
        urls = listOf(Url(uri)),
        duration = minute,
        durationInt = duration?.toIntOrNull()
    )
}
