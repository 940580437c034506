/*
 * Registers a ConnectivityReceiver on construction and holds the job and flow that receiver writes
 * to.
 */
package network.monitor

import android.content.Context
import android.content.IntentFilter
import app.config.ConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class NetworkMonitor(context: Context, val scope: CoroutineScope) : ConfigSource {

    data class NetworkState(val isVpn: Boolean, val timestamp: Long)

    var connectivityJob: Job? = null
    /**
     * With zero replay and zero buffer, collectors that start late miss earlier states.
     */
    val networkStates = MutableSharedFlow<NetworkState>(0, 0, BufferOverflow.SUSPEND)

    init {
        context.registerReceiver(ConnectivityReceiver(this), IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }
}
