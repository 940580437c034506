/*
 * Gson model for one channel in an archive reply, holding its ID, a descriptor and its episodes.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import tv.jalvatec.api.main.response.model.ArchiveEpisode

@Keep
class ChannelEpisodeList (
    @SerializedName("ChannelID") val channelID: String,
    @SerializedName("descriptor") val descriptor: String,
    @SerializedName("episodes") val episodes: List<ArchiveEpisode>

)
