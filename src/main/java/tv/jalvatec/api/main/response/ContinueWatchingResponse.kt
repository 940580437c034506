/*
 * Gson model for a continue-watching reply, where both the body and the message may be null.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import tv.jalvatec.api.main.response.model.ContinueWatch

@Keep
data class ContinueWatchingResponse(
    @SerializedName("body") val body: ContinueWatch?,
    @SerializedName("message") val message: String?
)
