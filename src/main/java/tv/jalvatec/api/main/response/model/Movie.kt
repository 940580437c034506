/*
 * Pairs a required list of playback sources with an optional list of subtitles, mapped from JSON
 * field names, and is not Parcelable.
 */
package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Movie(
    @SerializedName("source") val source: List<Source>,
    @SerializedName("subtitle") val subtitle: List<Subtitle>?
)
