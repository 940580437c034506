package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * tags has no @SerializedName name; it and isClip default to null.
 */
@Keep
data class ProgramEpisode(
    @SerializedName("EpisodeID") val episodeID: String,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("view_count") val viewCount: Int?,
    val tags: List<KandooTag>? = null,
    @SerializedName("is_clip") val isClip: Boolean? = null,
)
