/*
 * Gson wrapper holding a nullable list of channels, and the list may itself contain null entries.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ArchiveQueryChannel(
    @SerializedName("queryChannel") val queryChannel: List<ChannelEpisodeList?>?
)
