/*
 * Two-method callback: one receives an Android Wi-Fi ScanResult, the other takes no arguments.
 */
package tv.jalvatec.ui.setting.presentation.listener

import android.net.wifi.ScanResult

interface WifiListener {
    fun onClickWifi(wifi: ScanResult)
    fun onClickAddNetWork()
}
