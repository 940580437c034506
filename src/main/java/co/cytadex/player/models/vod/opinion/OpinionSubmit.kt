/*
 * Wraps one integer nid, which Gson writes and reads under the JSON key "n".
 */
package co.cytadex.player.models.vod.opinion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OpinionSubmit(
    @SerializedName("n")
    val nid: Int
)
