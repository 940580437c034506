/*
 * Wraps a single value of any type T in a data class.
 */
package co.cytadex.player.media

import androidx.annotation.Keep

@Keep
data class ReceiverData<T>(val data: T)
