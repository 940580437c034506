/*
 * Gson model for a channel-list reply, pairing an optional body with a message.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ChannelListResponse (
    @SerializedName("body")
    val body: QueryChannel?,
    @SerializedName("message")
    val message: String
)
