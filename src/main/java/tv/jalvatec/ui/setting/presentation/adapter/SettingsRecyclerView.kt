/*
 * Shows Settings.Data entries as rows inflated from row_settings_item, each forwarding its clicks
 * to the listener given at construction. A list passed to setData goes to an AsyncListDiffer,
 * which computes the changes off the main thread and then notifies this adapter. Only after that
 * does the adapter see the new list, since count and binding read the differ's current list.
 */
package tv.jalvatec.ui.setting.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import tv.jalvatec.R
import tv.jalvatec.ui.setting.data.models.settings.Settings
import tv.jalvatec.ui.setting.presentation.adapter.viewholder.SettingsViewHolder
import tv.jalvatec.ui.setting.presentation.listener.SettingListener

class SettingsRecyclerView(private val listener: SettingListener) : RecyclerView.Adapter<SettingsViewHolder>() {

    private val differ = AsyncListDiffer(this, SettingsDiffCallback)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun setData(_list: ArrayList<Settings.Data>): SettingsRecyclerView {
        differ.submitList(_list)
        return this
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val data = differ.currentList[position]
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_settings_item, parent, false)
        return SettingsViewHolder(view, listener)
    }
}

/** A row is its type; its name and icon are the rest of the data. */
object SettingsDiffCallback : DiffUtil.ItemCallback<Settings.Data>() {
    /**
     * Entries with equal type count as one row, so two entries sharing a type would be paired as
     * the same item when diffed.
     */
    override fun areItemsTheSame(oldItem: Settings.Data, newItem: Settings.Data) = oldItem.type == newItem.type
    /**
     * A row whose type matches is redrawn only when equals reports the old and new entries differ.
     */
    override fun areContentsTheSame(oldItem: Settings.Data, newItem: Settings.Data) = oldItem == newItem
}
