package tv.jalvatec.ui.setting.presentation.adapter

import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.R
import tv.jalvatec.ui.setting.presentation.adapter.viewholder.WifiViewHolder
import tv.jalvatec.ui.setting.presentation.listener.WifiListener

class WifiRecyclerView(private val listener: WifiListener) :
    RecyclerView.Adapter<WifiViewHolder>() {

    private val differ = AsyncListDiffer(this, WifiDiffCallback)
    /**
     * Must be set through setConnectionInfo_2 before any row binds, because onBindViewHolder reads
     * it.
     */
    lateinit var connectionInfo: WifiInfo

    private var lastConnectedSsid: String? = null

    /**
     * Rebinds only rows whose SSID appears in the connected network's SSID while the supplicant is
     * COMPLETED, and rows that matched the previously connected network's SSID.
     * The contains check matches a quoted SSID such as "\"Home\"" against "Home".
     */
    private fun handleConnectionInfo() {
        val previousSsid = lastConnectedSsid
        lastConnectedSsid =
            if (connectionInfo.supplicantState == SupplicantState.COMPLETED) connectionInfo.ssid else null
        differ.currentList.forEachIndexed { index, it ->
            if ((connectionInfo.ssid.contains(it.SSID) && connectionInfo.supplicantState == SupplicantState.COMPLETED) ||
                (previousSsid != null && previousSsid.contains(it.SSID))
            )
                notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * A new list instance is needed for the diff to run. Returns this for chaining.
     */
    fun setData(_list: List<ScanResult>): WifiRecyclerView {
        val previousLast = differ.currentList.lastOrNull()
        differ.submitList(_list) {
            val list = differ.currentList
            if (previousLast != null) {
                val index = list.indexOfFirst { it.BSSID == previousLast.BSSID }
                if (index >= 0) notifyItemChanged(index)
            }
            if (list.isNotEmpty()) notifyItemChanged(list.size - 1)
        }
        return this
    }

    override fun onBindViewHolder(holder: WifiViewHolder, position: Int) {
        val data = differ.currentList[position]
        // Only the final row is flagged, so the add-network button appears once, under the last
        // network.
        holder.bind(data, connectionInfo, position == differ.currentList.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_wifi_item, parent, false)
        return WifiViewHolder(view, listener)
    }

    /**
     * Assigns the field before the refresh, since handleConnectionInfo reads connectionInfo.
     */
    fun setConnectionInfo_2(_connectionInfo: WifiInfo) = apply {
        this.connectionInfo = _connectionInfo
        handleConnectionInfo()
    }
}

/** A row is one access point (BSSID); it shows the network's SSID. */
object WifiDiffCallback : DiffUtil.ItemCallback<ScanResult>() {
    override fun areItemsTheSame(oldItem: ScanResult, newItem: ScanResult) = oldItem.BSSID == newItem.BSSID
    override fun areContentsTheSame(oldItem: ScanResult, newItem: ScanResult) = oldItem.SSID == newItem.SSID
}
