/*
 * Gson model of seven string fields, where @SerializedName reads the JSON key player_type into
 * playerType.
 */
package co.cytadex.player.media.dana.data.service

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class IspCostDTO(
    val asn: String,
    val name: String,
    val country: String,
    val city: String,
    val cost: String,
    @SerializedName("player_type") val playerType: String,
    val text: String,
)
