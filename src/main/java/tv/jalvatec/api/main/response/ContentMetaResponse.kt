package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null types, but Gson can still leave them null.
 */
@Keep
class ContentMetaResponse(
    @SerializedName("body")
    val body: ContentMetaBody,

    @SerializedName("message")
    val message: String
)
