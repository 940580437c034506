/*
 * Reacts to connectivity broadcasts by launching, on the owner's scope, a delayed check for an
 * active tunnel-style interface. It then emits the result as a NetworkState into the owner's
 * shared flow. The owner's connectivityJob is state shared with each later broadcast.
 */
package network.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.net.NetworkInterface
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectivityReceiver(private val owner: NetworkMonitor) : BroadcastReceiver() {

    /**
     * This method is called when the BroadcastReceiver is receiving an Intent broadcast.
     */
    override fun onReceive(ctx: Context, intent: Intent) {

        // Only the latest connectivity change is checked; a pending check is cancelled.
        owner.connectivityJob?.cancel()
        owner.connectivityJob = owner.scope.launch {
            // A newer broadcast within these five seconds cancels this job, so a burst of changes
            // yields one emission.
            delay(5.seconds)
            val isVpn = try {
                // An up interface named "tun0" counts as VPN; a down one does not.
                NetworkInterface.getNetworkInterfaces().toList().any { ni ->
                    ni.isUp &&
                            (ni.name.startsWith("tun") ||
                                    ni.name.startsWith("ppp") ||
                                    ni.name.startsWith("pptp"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed enumeration still emits a state, reporting no VPN.
                false
            }

            // With no subscribers, emit returns at once and this state is lost.
            owner.networkStates.emit(
                NetworkMonitor.NetworkState(isVpn, System.currentTimeMillis())
            )

        }
    }

}
