package co.cytadex.player.models.vod.serial

import androidx.annotation.Keep

/**
 * The class used to request the API related to the series.
 * @param alias original alias of the series you want
 * @param page which page that contains your part  of the series is on.
 * @param limit how many parts should be displayed on a page.
 * @param season which season of the series is required.
 */
@Keep
data class TakeSerial(
    val alias: String,
    val season: Int,
    val page: Int,
    val limit: Int,
)
