/*
 * Sets shared static fields on a network-change receiver and a retry helper, then registers the
 * receiver; initNetworkErrorDialog supplies the reachability check and dialog layout, which
 * showNetworkErrorDialog does not set again.
 */
package tv.jalvatec.utils.commons

import android.content.Context
import contextutils.ContextUtils
import ir.telvovio.networkmonitor.BroadCastReceiver.NetworkChangeReceiver
import retry.RetryHelper
import tv.jalvatec.R

fun initNetworkErrorDialog(context: Context) {
    NetworkChangeReceiver.enabled = true
    // Reachability is decided by the Jalvatec host, whatever the receiver passes in
    NetworkChangeReceiver.reachabilityCheck = { _: String, _: Int ->
        checkIsReachable("jalvatec.ir", 3000L)
    }
    RetryHelper.layoutRes = R.layout.network_error_dialog
    RetryHelper.isShowing = false
    // The fields are assigned first so they are already in place when register runs.
    NetworkChangeReceiver.register(ContextUtils.unwrap(context))
}

fun showNetworkErrorDialog(context: Context) {
    RetryHelper.isShowing = false
    val enabled = NetworkChangeReceiver.enabled
    NetworkChangeReceiver.register(ContextUtils.unwrap(context))

}
