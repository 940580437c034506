/*
 * Gson model of a subtitle track: a required src string and srclang string.
 */
package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subtitle(
    @field:SerializedName("src") val src: String,
    @field:SerializedName("srclang") val srclang: String
)
