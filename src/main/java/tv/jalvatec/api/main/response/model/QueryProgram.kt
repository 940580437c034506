/*
 * Gson model for one program in a query response: a required programID plus optional title,
 * artwork names, view count and episode list.
 */
package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryProgram(

    @field:SerializedName("ProgramID") val programID: String,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("background") val background: String? = null,
    @field:SerializedName("image") val image: String? = null,
    @field:SerializedName("view_count") val viewCount: Int?,
    @field:SerializedName("episodes") val episodes: List<ProgramEpisode>?,

    )
