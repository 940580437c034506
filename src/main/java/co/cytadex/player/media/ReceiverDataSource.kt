/*
 * Pairs an optional Z with an optional C_2, both null by default.
 */
package co.cytadex.player.media

import S1.C_2
import androidx.annotation.Keep
import p1.Z

@Keep
data class ReceiverDataSource(
    val mediaItem: Z? = null,
    val mediaSource: C_2? = null
)
