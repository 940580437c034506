/*
 * Immutable snapshot of connectivity: connected by default, VPN off by default.
 */
package co.cytadex.state.globalstate.model

import androidx.annotation.Keep

@Keep
data class ConnectionState(
    val isConnect: Boolean = true, val isVpnConnect: Boolean = false
)
