/*
 * Gson model for one titled group of contents, with an enable flag and timestamps.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The defaults only apply to Kotlin calls. Gson can still leave any of these fields null when the
 * key is missing, which is why every field stays nullable.
 */
@Keep
data class ContentMeta(

    @SerializedName("content_meta_id")
    val contentMetaId: String? = "",

    @SerializedName("contents")
    val contents: List<KandooContent>? = emptyList(),

    @SerializedName("created_at")
    val createdAt: String? = "",

    @SerializedName("enable")
    val enable: Boolean? = false,

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("updated_at")
    val updatedAt: String? = ""
)
