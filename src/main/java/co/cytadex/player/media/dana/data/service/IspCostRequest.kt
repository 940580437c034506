/*
 * Gson model whose one field is serialized under the JSON key player_type.
 */
package co.cytadex.player.media.dana.data.service

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class IspCostRequest(
    @SerializedName("player_type") val playerType: String,
)
