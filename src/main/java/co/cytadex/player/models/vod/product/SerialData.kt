package co.cytadex.player.models.vod.product

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * This class contains comprehensive information about all parts, seasons and other data of a series.
 * @param motherAlias The original code of the series that you want to stream.
 * @param serialSpecialTitle The name that the series has in the mother_alias.
 * @param isLastPartOfSerial Bool. show that is it last part of the series.
 * @param seasonExist All seasons whose parts exist.
 * @param serialSeason Season that this series is in.
 * @param serialPart The part number of this series in some season.
 * @param kidsNext The next part of this series in some season, for kids.
 * @param previous The previous part of this series in some season.
 * @param next The next part of the series.
 */
@Keep
@Parcelize
data class SerialData(
    val motherAlias: String,
    val serialSpecialTitle: String,
    val isLastPartOfSerial: Boolean,
    val seasonExist: List<Int>,
    val serialSeason: Int,
    val serialPart: Int,
    val kidsNext: Product?,
    val previous: Product?,
    val next: Product?,
) : Parcelable
