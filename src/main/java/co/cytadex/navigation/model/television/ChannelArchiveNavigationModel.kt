/*
 * Parcelable channel descriptor with optional episode id, time stamp and channel name, each null
 * when not given.
 */
package co.cytadex.navigation.model.television

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChannelArchiveNavigationModel(
    val channelDescriptor: String = "",
    val episodeId: String? = null,
    val timeStamp: Long? = null,
    val channelName: String? = null
) : Parcelable
