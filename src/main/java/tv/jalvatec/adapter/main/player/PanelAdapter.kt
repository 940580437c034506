/*
 * Adapter for player panel rows. Each created row gets the RTL layout manager, which must be set
 * before any row is created. Each bound row receives its PanelItem, the shared nullable selection
 * and its position.
 */
package tv.jalvatec.adapter.main.player

import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.databinding.PlayerPanelItemBinding
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

class PanelAdapter() : AdapterBase<PanelItem, PanelViewHolder>() {
    lateinit var baseRTLLayoutManager: AdvancedRTLLinearLayoutManager
    /**
     * Nullable, so the panel can have no item selected.
     */
    val selectObserver = MutableLiveData<PanelItem?>()

    override fun onBindViewHolder(holder: PanelViewHolder, position: Int) {
        holder.bind(getItem(position), selectObserver, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PanelViewHolder {
        val binding = PlayerPanelItemBinding.inflate(
            parent.context.getLayoutInflater(),
            parent, false
        )
        binding.root.run {
            this.setLayoutManager(baseRTLLayoutManager)
        }
        return PanelViewHolder(binding)
    }
}
