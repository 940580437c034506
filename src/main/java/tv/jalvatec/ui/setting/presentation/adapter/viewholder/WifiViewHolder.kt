/*
 * Fills one Wi-Fi row from a scan result and the current connection. The title shows the SSID, and
 * a row click passes the scan result to the listener. Only the last row shows an add-network
 * button. Status text comes from comparing the row with the connection info, and an exception
 * while setting it is caught and printed, leaving the old text.
 */
package tv.jalvatec.ui.setting.presentation.adapter.viewholder

import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.R
import tv.jalvatec.ui.setting.presentation.listener.WifiListener
import tv.jalvatec.ui.setting.utils.gone
import tv.jalvatec.ui.setting.utils.visible

class WifiViewHolder(
    private val view: View,
    private val listener: WifiListener
) : RecyclerView.ViewHolder(view) {

    fun bind(scanResult: ScanResult, connectionInfo: WifiInfo, isLastItem: Boolean) {
        view.findViewById<TextView>(R.id.wifi_title).text = scanResult.SSID

        view.findViewById<ConstraintLayout>(R.id.wifi_view).setOnClickListener {
            listener.onClickWifi(scanResult)
        }

        // Every bind sets the button's visibility, so a recycled row that used to be last does not
        // keep showing it.
        if (isLastItem) {
            view.findViewById<Button>(R.id.wifi_add_network).apply {
                setOnClickListener { listener.onClickAddNetWork() }
                visible()
            }
        } else {
            view.findViewById<Button>(R.id.wifi_add_network).gone()
        }

        try {
            view.findViewById<TextView>(R.id.wifi_available).text =
                if (connectionInfo.ssid == "\"${scanResult.SSID}\"") {
                    // Connected is shown only when the connection's SSID equals this row's SSID in
                    // quotes, e.g. Home against "\"Home\"", with the supplicant COMPLETED; any
                    // other state or SSID shows available.
                    if (connectionInfo.supplicantState == SupplicantState.COMPLETED) {
                        view.findViewById<TextView>(R.id.wifi_available).context.getString(R.string.connected)
                    } else {
                        view.findViewById<TextView>(R.id.wifi_available).context.getString(
                            R.string.available
                        )
                    }
                } else {
                    view.findViewById<TextView>(R.id.wifi_available).context.getString(R.string.available)
                }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
