package co.cytadex.player.models.vod.product

import androidx.annotation.Keep

@Keep
data class EkranData(val token: String)
