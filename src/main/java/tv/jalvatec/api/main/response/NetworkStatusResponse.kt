/*
 * Carries a NetworkStatus from "body" and a "message" string; both fields default to null when the
 * JSON leaves them out.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.NetworkStatus
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkStatusResponse(
    @SerializedName("body")
    val body: NetworkStatus? = null,
    @SerializedName("message")
    val message: String? = null,
)
