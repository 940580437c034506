/*
 * Wraps one token string as a Parcelable, with Parcelize generating the parceling code.
 */
package co.cytadex.player.models.vod.product

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EkranData(val token: String) : Parcelable
