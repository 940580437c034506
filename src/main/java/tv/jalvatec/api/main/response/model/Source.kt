/*
 * Gson model pairing a required src string with its required type string.
 */
package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Source(
    @field:SerializedName("src") val src: String,
    @field:SerializedName("type") val type: String
)
