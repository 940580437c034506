/*
 * Wraps a payload of any type with an optional message that defaults to null.
 */
package co.cytadex.player.networking

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class BaseResponse<T>(
    val body: T,
    val message: String? = null,
)
