package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * programID, viewCount and channel have no defaults and must always be passed. Only tags has no
 * @SerializedName name.
 */
@Keep
data class PageQueryProgram(
    @SerializedName("ProgramID") val programID: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("page_description") val pageDescription: String? = null,
    @SerializedName("background") val background: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("view_count") val viewCount: Int?,
    @SerializedName("channel") val channel: Channel?,
    val tags: List<KandooTag>? = null,
    @SerializedName("is_singleton") val isSingleton:Boolean? = null
)
