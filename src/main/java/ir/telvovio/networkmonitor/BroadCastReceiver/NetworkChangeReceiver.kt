package ir.telvovio.networkmonitor.BroadCastReceiver

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import observer.PlayerProgressObserver

/**
 * Connectivity receiver: on every change (and on checkNetwork) it works out whether the network is
 * usable, on a background thread, and posts the answer to PlayerProgressObserver.
 */
class NetworkChangeReceiver : BroadcastReceiver() {

    companion object {

        /** While false, changes are not checked. */
        @JvmField
        var enabled = false

        /**
         * Decides whether a connected network is usable; it gets the active network's type name
         * and type. Without it, being connected is enough.
         */
        @JvmField
        var reachabilityCheck: ((String, Int) -> Boolean)? = null

        private val receiver = NetworkChangeReceiver()

        private var registeredOn: Context? = null

        private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

        /**
         * Registers the shared receiver on the application of [activityContext], so that it
         * outlives each activity, and has PlayerProgressObserver follow that application's
         * activities. Registering again checks the network again.
         */
        fun register(activityContext: Context) {
            val context = activityContext.applicationContext ?: activityContext
            (context as? Application)?.let { PlayerProgressObserver.getInstance().follow(it) }
            if (registeredOn === context) {
                checkNetwork(context)
                return
            }
            registeredOn?.let {
                try {
                    it.unregisterReceiver(receiver)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            registeredOn = null
            try {
                context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                registeredOn = context
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun checkNetwork(context: Context) {
            if (!enabled) return
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager?.activeNetworkInfo
            executor.execute {
                @Suppress("DEPRECATION")
                val usable = networkInfo != null && networkInfo.isConnected &&
                        (reachabilityCheck?.invoke(networkInfo.typeName.orEmpty(), networkInfo.type) ?: true)
                PlayerProgressObserver.getInstance().postValue(usable)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        checkNetwork(context)
    }
}
