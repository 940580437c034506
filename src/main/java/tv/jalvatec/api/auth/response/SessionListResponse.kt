/*
 * Session list reply mapped from JSON by Gson; data is nullable, so callers must check it before
 * iterating.
 */
package tv.jalvatec.api.auth.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionListResponse(
    @SerializedName("data")
    val data: List<SessionItem>?,
    @SerializedName("message")
    val message: String
)
