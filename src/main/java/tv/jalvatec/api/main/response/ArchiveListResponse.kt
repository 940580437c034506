/*
 * Gson model for an archive-list reply, pairing an optional channel body with a message.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ArchiveListResponse (
    @SerializedName("body")
    val body: ArchiveQueryChannel?,
    @SerializedName("message")
    val message: String
)
