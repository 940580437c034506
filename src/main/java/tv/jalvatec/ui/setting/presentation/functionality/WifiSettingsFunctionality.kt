/*
 * Runs the Wi-Fi part of a settings screen as extension functions on SettingFragment. It shows
 * overlay panels for adding, joining or leaving a network, builds a WifiConfiguration from the
 * user's input and passes it to the shared WifiManager. Scanning runs as a loop: startRunnable
 * posts a runnable that calls startScan every 3 seconds, the scan-results broadcast reaches a
 * per-fragment receiver, and that receiver calls renderScan to fill the list. Tapping a list entry
 * goes through handleClickWifi, which picks the panel to show. The lateinit handler and
 * mWifiManager are shared by all these functions and must be assigned before any of them runs.
 */
package tv.jalvatec.ui.setting.presentation.functionality

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tv.jalvatec.R
import tv.jalvatec.ui.setting.presentation.SettingFragment
import tv.jalvatec.ui.setting.presentation.adapter.WifiRecyclerView
import tv.jalvatec.ui.setting.utils.gone
import tv.jalvatec.ui.setting.utils.showToast
import tv.jalvatec.ui.setting.utils.visible

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Assigned only inside startRunnable; any read before that, including the runnable's repost,
 * throws UninitializedPropertyAccessException.
 */
lateinit var handler: Handler
/**
 * Nothing here assigns it, so it must be set before any scan, render, connect or disconnect call,
 * or the lateinit read throws.
 */
lateinit var mWifiManager: WifiManager



/**
 * Each call replaces the confirm and cancel listeners rather than adding more, then makes the
 * add-network panel visible.
 */
fun SettingFragment.handleAddNetwork() {
    view!!.findViewById<Button>(R.id.wifi_add_network_confirm).setOnClickListener {
        val networkName = view!!.findViewById<EditText>(R.id.wifi_add_network_name).text.toString()
        val networkPassword = view!!.findViewById<EditText>(R.id.wifi_add_network_password).text.toString()
        val networkStatusNone =
            view!!.findViewById<RadioButton>(R.id.wifi_add_network_none).isChecked
        val networkStatusWPE =
            view!!.findViewById<RadioButton>(R.id.wifi_add_network_wpe).isChecked
        val networkStatusWPA =
            view!!.findViewById<RadioButton>(R.id.wifi_add_network_wpa).isChecked

        // If no radio button is checked the type stays empty, and connectToNetworkCustom treats
        // that the same as "none" by falling into its open branch.
        var networkStatus = ""
        if (networkStatusNone) {
            networkStatus = "none"
        } else if (networkStatusWPE) {
            networkStatus = "WPE"
        } else if (networkStatusWPA) {
            networkStatus = "WPA"
        }

        // The name is checked before the password, so an empty name shows only the name toast,
        // whatever the password holds.
        if (networkName == "") {
            showToast(
                requireContext().getString(R.string.network_name_can_not_be_empty)
            )
            return@setOnClickListener
        }

        // An empty password ignores the selected security type and joins the name as an open
        // network.
        if (networkPassword == "") {
            connectToNetworkWithOutPassword(networkName)
            return@setOnClickListener
        }
        connectToNetworkCustom(
            networkName,
            networkPassword,
            networkStatus
        )
        view!!.findViewById<ConstraintLayout>(R.id.wifi_adding_network_view).gone()
    }

    // Cancel puts the form back to its default state, with both fields empty and "none" selected,
    // so the next open starts clean.
    view!!.findViewById<Button>(R.id.wifi_add_network_cancel).setOnClickListener {
        view!!.findViewById<EditText>(R.id.wifi_add_network_name).text.clear()
        view!!.findViewById<EditText>(R.id.wifi_add_network_password).text.clear()
        view!!.findViewById<RadioButton>(R.id.wifi_add_network_none).isChecked =
            true
        view!!.findViewById<ConstraintLayout>(R.id.wifi_adding_network_view).gone()
    }
    view!!.findViewById<ConstraintLayout>(R.id.wifi_adding_network_view).visible()
}

/**
 * All three panels are hidden first, so only the one chosen below stays visible. The connected
 * check runs before the password check, so a secured network that is already joined offers a
 * disconnect, not a password prompt.
 */
fun SettingFragment.handleClickWifi(scanResult: ScanResult) {
    view!!.findViewById<ConstraintLayout>(R.id.wifi_action_view).gone()
    view!!.findViewById<ConstraintLayout>(R.id.wifi_adding_network_view).gone()
    view!!.findViewById<ConstraintLayout>(R.id.wifi_password_view).gone()
    if (checkSelectedIsConnect(scanResult)) {
        renderForget(scanResult)
        return
    }
    // For example, "[WPA2-PSK-CCMP][ESS]" contains "WPA" and opens the password panel, while
    // "[ESS]" alone leads to the open-network prompt.
    if (checkWifiHasPassword(scanResult.capabilities)) {
        renderAsPassword(scanResult)
        return
    }
    renderAsNonPassword(scanResult)
}

/**
 * Uses the same wifi_action_view and confirm button as renderForget. Each render reassigns the
 * confirm listener, so the last render called decides whether confirm connects or disconnects.
 */
fun SettingFragment.renderAsNonPassword(scanResult: ScanResult) {
    view!!.findViewById<TextView>(R.id.wifi_action_title).text =
        requireContext().getString(R.string.do_you_want_connect_to_ssid_network, scanResult.SSID)
    view!!.findViewById<Button>(R.id.wifi_confirm).setOnClickListener {
        connectToNetworkWithOutPassword(
            scanResult.SSID
        )
        view!!.findViewById<ConstraintLayout>(R.id.wifi_action_view).gone()
    }
    view!!.findViewById<Button>(R.id.wifi_cancel).setOnClickListener {
        view!!.findViewById<ConstraintLayout>(R.id.wifi_action_view).gone()
    }
    view!!.findViewById<ConstraintLayout>(R.id.wifi_action_view).visible()
}

/**
 * The connect listener captures this scanResult. An empty password shows a toast and leaves the
 * panel open for another try.
 */
fun SettingFragment.renderAsPassword(scanResult: ScanResult) {
    view!!.findViewById<TextView>(R.id.wifi_password_title).text =
        requireContext().getString(R.string.passwordForSSID, scanResult.SSID)
    view!!.findViewById<Button>(R.id.wifi_connect).setOnClickListener {
        val password =
            view!!.findViewById<EditText>(R.id.wifi_password).text.toString()
        if (password == "") {
            showToast(
                requireContext().getString(R.string.wifi_password_can_not_be_empty)
            )
            return@setOnClickListener
        }
        connectToNetwork(scanResult, password)
        view!!.findViewById<ConstraintLayout>(R.id.wifi_password_view).gone()
    }
    view!!.findViewById<ConstraintLayout>(R.id.wifi_password_view).visible()
}

/**
 * The confirm handler captures this scanResult, but disconnectFromNetwork acts on whatever
 * connection is current when it runs.
 */
fun SettingFragment.renderForget(scanResult: ScanResult) {
    view!!.findViewById<TextView>(R.id.wifi_action_title).text =
        requireContext().getString(R.string.do_you_want_diConnect_from_ssid_network, scanResult.SSID)
    view!!.findViewById<Button>(R.id.wifi_confirm).setOnClickListener {
        disconnectFromNetwork(scanResult)
        view!!.findViewById<ConstraintLayout>(R.id.wifi_action_view).gone()
    }
    view!!.findViewById<Button>(R.id.wifi_cancel).setOnClickListener {
        view!!.findViewById<ConstraintLayout>(R.id.wifi_action_view).gone()
    }
    view!!.findViewById<ConstraintLayout>(R.id.wifi_action_view).visible()
}

/**
 * Runs from the scan receiver, possibly after the view is gone, hence the view?. calls. While
 * scanResults is empty nothing changes, so the progress bar stays until the first non-empty scan.
 */
fun SettingFragment.renderScan() {
    try {
        if (mWifiManager.scanResults.size > 0) {
            view?.findViewById<ProgressBar>(R.id.wifi_loading)?.gone()
            val wifiList = view?.findViewById<RecyclerView>(R.id.wifi_list)
            wifiList?.let {
                // Reuse the existing adapter when there is one, otherwise create it
                val result: WifiRecyclerView? =
                    wifiList.adapter
                        ?.let { it as? WifiRecyclerView }
                        ?.setData(mWifiManager.scanResults)
                        ?.setConnectionInfo_2(mWifiManager.connectionInfo)

                // A null result means no WifiRecyclerView adapter was attached, for instance on
                // the first scan. Only then are a vertical layout manager and a new adapter
                // installed.
                if (result == null) {
                    wifiList.layoutManager = LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false
                    )
                    wifiList.adapter = WifiRecyclerView(this@renderScan)
                        .setData(mWifiManager.scanResults)
                        .setConnectionInfo_2(mWifiManager.connectionInfo)

                }
            }
        }
    } catch (e: IllegalStateException) {
        // requireContext throws IllegalStateException when the fragment is detached; that case is
        // only printed and the render is skipped.
        e.printStackTrace()
    }
}

/**
 * Plain substring tests. "[WEP][ESS]" gives true through "WEP", and any string containing "WPA2"
 * already matches "WPA".
 */
private fun checkWifiHasPassword(capabilities: String): Boolean {
    return capabilities.contains("WPA") || capabilities.contains("WPA2") || capabilities.contains("WEP")
}

private fun checkSelectedIsConnect(scanResult: ScanResult): Boolean {
    // connectionInfo.ssid comes back quoted, e.g. "\"Home\"", so the quoted SSID is compared for
    // equality. Only a COMPLETED supplicant state
    // counts as connected.
    return mWifiManager.connectionInfo.ssid == "\"" + scanResult.SSID + "\"" &&
            mWifiManager.connectionInfo.supplicantState == SupplicantState.COMPLETED
}

/**
 * Picks WEP or pre-shared key from the scan's capabilities. SSID, WEP key and PSK are wrapped in
 * double quotes, which WifiConfiguration reads as ASCII text rather than hex; for example, secret
 * becomes "\"secret\"".
 */
@SuppressLint("MissingPermission")
private fun connectToNetwork(scanResult: ScanResult, password: String) {
    try {
        val wificonfiguration = WifiConfiguration()
        wificonfiguration.SSID = String.format("\"%s\"", scanResult.SSID)
        if (scanResult.capabilities.contains("WEP")) {
            wificonfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            wificonfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
            wificonfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
            wificonfiguration.wepKeys[0] = String.format("\"%s\"", password)
            wificonfiguration.wepTxKeyIndex = 0
        } else {
            wificonfiguration.preSharedKey = String.format("\"%s\"", password)
        }
        val wifiManager = mWifiManager
        // Turns Wi-Fi on first, since adding and enabling a network does not do that.
        if (!wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = true
        }
        // addNetwork supplies the id. disconnect then drops the current link, and
        // enableNetwork(netId, true) disables the other saved networks, so reconnect can only pick
        // this one.
        val netId = wifiManager.addNetwork(wificonfiguration)
        wifiManager.disconnect()
        wifiManager.enableNetwork(netId, true)
        wifiManager.reconnect()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Builds an open configuration with hiddenSSID set, so the SSID is probed for even if it is not
 * broadcast. Unlike the other connect functions, it does not switch Wi-Fi on.
 */
@SuppressLint("MissingPermission")
private fun connectToNetworkWithOutPassword(networkName: String) {
    try {
        val conf = WifiConfiguration()
        // For example, Cafe becomes "\"Cafe\"", the quoted form WifiConfiguration expects for a
        // text SSID.
        conf.SSID = "\"" + networkName + "\""
        conf.hiddenSSID = true
        conf.priority = 12245933
        conf.status = 2
        conf.allowedKeyManagement.set(0)

        val netId = mWifiManager.addNetwork(conf)
        val wc = mWifiManager
        wc.disconnect()
        wc.enableNetwork(netId, true)
        wc.reconnect()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * wifiType is compared with the exact strings handleAddNetwork produces, "WPE" and "WPA". Anything
 * else, including "none" or an empty string, takes the open branch.
 */
@SuppressLint("MissingPermission")
private fun connectToNetworkCustom(
    networkName: String,
    password: String,
    wifiType: String
) {
    try {
        val wificonfiguration = WifiConfiguration()
        wificonfiguration.SSID = String.format("\"%s\"", networkName)
        if (wifiType == "WPE") {
            //WEP
            wificonfiguration.allowedKeyManagement.set(0)
            wificonfiguration.allowedProtocols.set(1)
            wificonfiguration.allowedProtocols.set(0)
            wificonfiguration.allowedAuthAlgorithms.set(0)
            wificonfiguration.allowedAuthAlgorithms.set(1)
            wificonfiguration.allowedPairwiseCiphers.set(2)
            wificonfiguration.allowedPairwiseCiphers.set(1)
            wificonfiguration.allowedGroupCiphers.set(0)
            wificonfiguration.allowedGroupCiphers.set(1)
            wificonfiguration.wepKeys[0] = String.format("\"%s\"", password) //This is the WEP Password
            wificonfiguration.wepTxKeyIndex = 0
        } else if (wifiType == "WPA") { //WPA Data
            wificonfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN) //For WPA2
            wificonfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA) //For WPA
            wificonfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            wificonfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP) // For WPA2
            wificonfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP) // For WPA
            wificonfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
            wificonfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
            wificonfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP) // For WPA2
            wificonfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP) // For WPA
            wificonfiguration.preSharedKey = String.format("\"%s\"", password)
        } else { //OPEN
            wificonfiguration.allowedKeyManagement.set(0)
            wificonfiguration.allowedProtocols.set(1)
            wificonfiguration.allowedProtocols.set(0)
            wificonfiguration.allowedAuthAlgorithms.clear()
            wificonfiguration.allowedPairwiseCiphers.set(2)
            wificonfiguration.allowedPairwiseCiphers.set(1)
            wificonfiguration.allowedGroupCiphers.set(0)
            wificonfiguration.allowedGroupCiphers.set(1)
            wificonfiguration.allowedGroupCiphers.set(3)
            wificonfiguration.allowedGroupCiphers.set(2)
        }


        // Same enable, add, disconnect, enable-exclusively and reconnect order as
        // connectToNetwork, for the same reasons.
        val wifiManager = mWifiManager
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true)
        }
        val netId = wifiManager.addNetwork(wificonfiguration)
        wifiManager.disconnect()
        wifiManager.enableNetwork(netId, true)
        wifiManager.reconnect()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Disables the network id of the current connection, after dropping the current
 * link with disconnect.
 */
private fun disconnectFromNetwork(scanResult: ScanResult) {
    try {
        val wc = mWifiManager
        // The id is read before disconnect, while connectionInfo still describes the network to
        // disable.
        val netId = wc.connectionInfo.networkId
        wc.disconnect()
        wc.disableNetwork(netId)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// Starts a Wi-Fi scan and schedules itself again after 3 seconds
// Reposts itself, so scans repeat every 3000 ms until its callbacks are removed from handler;
// one instance, so that removeCallbacks(runnable) finds what startRunnable posted.
val runnable: Runnable = object : Runnable {
        override fun run() {
            mWifiManager.startScan()
            // Reposting this same object keeps the loop on one instance, which
            // removeCallbacks(runnable) can match.
            handler.postDelayed(this, 3000)
        }
    }

/**
 * Acts only on a thread with a Looper; on one without, handler stays unassigned and nothing is
 * scheduled. The first scan fires 3 seconds after the call, not at once.
 */
fun startRunnable() {
    Looper.myLooper()?.let {
        handler = Handler(it)
        handler.postDelayed(runnable, 3000)
    }
}



/**
 * Each read of this getter calls registerForActivityResult and returns a new launcher. Fragments
 * accept that call only while they are being created, so it must be read early in the lifecycle.
 */
val SettingFragment.locationPermissionRequest: ActivityResultLauncher<Array<String>> get() {
    return registerForActivityResult(
        RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[ACCESS_COARSE_LOCATION] == true) {
            registerWifiScanReceiver()
        }
    }
}

// Registers this fragment's one receiver instance, the one onPause unregisters.
fun SettingFragment.registerWifiScanReceiver() {
    // Registered on the activity, using the cached instance from mWifiScanReceiver, so the same
    // object can later be unregistered.
    requireActivity().registerReceiver(
        mWifiScanReceiver,
        IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
    )
}

// Each fragment's scan receiver, so that every read gives the instance that was registered. The
// receiver refers to its fragment, so it is held weakly too; while registered the activity holds it.
private val wifiScanReceivers = WeakHashMap<SettingFragment, WeakReference<BroadcastReceiver>>()

/**
 * The first read creates the receiver and caches it weakly; later reads return that same object
 * while the activity holds it. If it was never registered and got collected, the next read builds
 * a new one.
 */
val SettingFragment.mWifiScanReceiver: BroadcastReceiver get() {
    return wifiScanReceivers[this]?.get() ?: object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // EXTRA_RESULTS_UPDATED is false when the scan failed or was throttled and scanResults
            // still holds old entries, so those are not rendered again.
            val success = intent.getBooleanExtra(
                WifiManager.EXTRA_RESULTS_UPDATED, false
            )
            if (success) {
                renderScan()
            }
        }
    }.also { wifiScanReceivers[this] = WeakReference(it) }
}
