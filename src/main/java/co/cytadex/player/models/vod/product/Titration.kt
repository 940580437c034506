package co.cytadex.player.models.vod.product

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * This class is used to display the skip intro button.
 * @param firstStart The second from which the skip intro button will be displayed.
 * @param firstEnd The end second of the skip intro button should be displayed.
 * @param lastStart The second from which the skip end button should be displayed.
 */
@Keep
@Parcelize
data class Titration(
    val firstStart: Int,
    val firstEnd: Int,
    val lastStart: Int,
) : Parcelable
