/*
 * Gson model of an episodes reply: its body plus a message kept as whatever JSON type arrives.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import tv.jalvatec.api.main.response.model.EpisodesBody

@Keep
data class EpisodesResponse(
    @SerializedName("body")
    val body: EpisodesBody,
    @SerializedName("message")
    val message: Any
)
