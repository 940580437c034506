/*
 * Holds one episode id as a Parcelable built by Parcelize.
 */
package co.cytadex.navigation.model.television

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EpisodeNavigationModel(
    val id: String
) : Parcelable
