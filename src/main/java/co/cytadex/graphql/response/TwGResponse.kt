/*
 * Sealed result wrapper where Success requires a body, Failed requires a message and may omit the
 * body, and both tag the outcome with a Type.
 */
package co.cytadex.graphql.response

import androidx.annotation.Keep

sealed class TwGResponse<T> {

    @Keep
    data class Success<T>(
        val body: T,
        val type: Type,
        val message: String? = null
    ) : TwGResponse<T>()

    @Keep
    data class Failed<T>(
        val body: T? = null,
        val type: Type,
        val message: String
    ) : TwGResponse<T>()

    enum class Type {
        SUCCESS,
        FAILED,
        NETWORK_FAILED
    }

}
