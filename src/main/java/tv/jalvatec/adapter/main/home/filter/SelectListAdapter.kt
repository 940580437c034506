/*
 * Shows selectable side-panel items in a RecyclerView, inflating one side-panel row per holder and
 * giving each holder the shared selection LiveData and the single-select flag.
 */
package tv.jalvatec.adapter.main.home.filter

import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.home.viewHolder.filter.SelectListViewHolder
import tv.jalvatec.databinding.ItemSidePanelBinding
import tv.jalvatec.utils.ui.layoutManger.AdvancedGridLayoutManager

class SelectListAdapter : AdapterBase<SelectListViewHolder.SelectItem, SelectListViewHolder>() {
    var baseRTLLayoutManager: AdvancedGridLayoutManager? = null
    /**
     * One instance is passed to every holder, so all rows report into the same selected-items
     * list.
     */
    val selectObserver = MutableLiveData<MutableList<SelectListViewHolder.SelectItem>>()
    var singleSelect: Boolean = false

    /**
     * The fields are read here, when each holder is created, so they must be set before the list
     * first lays out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectListViewHolder {
        val binding = ItemSidePanelBinding.inflate(getLayoutInflater(parent.context), parent, false)
        binding.root?.setLayoutManager(baseRTLLayoutManager)
        binding.root?.setOnFocusChangeListener(binding.selectButton)
        return SelectListViewHolder(binding, selectObserver, singleSelect)
    }

    override fun onBindViewHolder(holder: SelectListViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
