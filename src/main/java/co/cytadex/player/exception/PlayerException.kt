/*
 * A Throwable data class carrying an optional message and an isRetry flag.
 */
package co.cytadex.player.exception

import androidx.annotation.Keep

@Keep
data class PlayerException(
    override val message: String?,
    val isRetry: Boolean
)  :  Throwable()
