/*
 * Turns connectivity-change broadcasts into one connected or disconnected signal for the app.
 * onReceive calls checkNetwork, which forwards a state only when it differs from the one last
 * stored in the shared companion fields. notifyHandler then either dispatches straight to the
 * observer manager and live data, or, when handlerEnabled is set, submits a ConnectivityCheckTask
 * with a Handler to a single lazily created executor. register and unregister use an atomic flag
 * to avoid double (un)registration, and act only on API 24 and above.
 */
package com.talrafen.commontools.BroadCastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler

import com.common.tools.network.NetworkFlags
import com.common.tools.network.NetworkObserverManager
import com.common.tools.network.NetworkStateLiveData
import com.common.tools.tasks.ConnectivityCheckTask
import com.helpers.util.network.NetworkUtils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class NetworkChangeReceiver : BroadcastReceiver() {

    companion object NetworkChangeNotifier {

        @JvmField
        var executor: ExecutorService? = null

        @JvmField
        var lastConnected: Boolean? = null

        @JvmField
        var connectionListener: ((String, Int) -> Boolean)? = null

        @JvmField
        var handlerEnabled = false

        fun checkNetwork(context: Context) {
            val connected: Boolean = NetworkUtils.isConnected(context)
            // lastConnected starts null, so the first check always notifies; after that, a
            // repeated state such as true then true is dropped.
            if (lastConnected == null || lastConnected != connected) {
                lastConnected = connected
                notifyHandler(connected)
            }
        }


        fun notifyHandler(connected: Boolean) {

            if (handlerEnabled) {
                // the state is resolved on a single background thread and handed back through the handler
                val handler = Handler()
                // The executor is created once and then reused, so submitted tasks run one at a
                // time in submission order.
                executor = executor ?: Executors.newSingleThreadExecutor()
                executor?.submit(ConnectivityCheckTask(handler))
            } else {
                dispatchState(connected)
            }


        }

        fun dispatchState(connected: Boolean) {
            NetworkObserverManager.getInstance().notifyNetworkChanged(connected)
            NetworkStateLiveData.getLiveData().postValue(NetworkStateLiveData.NetworkState(connected))

            // The flag is cleared only on reconnect; a disconnect leaves it as it was.
            if (connected) NetworkFlags.offlineNotified = false

        }


        /**
         * Skips the change check and does not update lastConnected, so the current state is
         * dispatched even when unchanged.
         */
        fun refreshState(context: Context) {
            notifyHandler(NetworkUtils.isConnected(context))
        }


    }


    /**
     * This flag belongs to each receiver instance, while the companion state is shared by all of
     * them.
     */
    @JvmField
    val registered: AtomicBoolean = AtomicBoolean(false)


    fun register(context: Context) {
        // Below API 24 this does nothing, so no broadcasts arrive there and only refreshState or
        // checkNetwork called directly report changes.
        if (!registered.get() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                context.registerReceiver(this, filter)
                registered.set(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun unregister(context: Context) {
        if (registered.get() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                context.unregisterReceiver(this)
                registered.set(false)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without extras are ignored.
        if (intent.extras != null) {
            NetworkChangeNotifier.checkNetwork(context)
        }
    }


}
