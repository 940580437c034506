package co.cytadex.player.models.vod.serial

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.Product

/**
 * This class contains all information related to one season of the series
 * @property seasonExist All seasons in which the series is present
 * @property result list of parts of the series in some season
 */
@Keep
data class Serial(
    val seasonExist: List<Int>,
    val result: List<Product>?,
)
