package co.cytadex.player.media.dana.data.service

import W3.b_2
import androidx.annotation.Keep

/**
 * Carries only playerType, tagged with the same player_type name as IspCostDTO.
 */
@Keep
data class IspCostRequest(
    @b_2("player_type") val playerType: String,
)
