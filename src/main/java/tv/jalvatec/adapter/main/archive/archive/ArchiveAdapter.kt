/*
 * Inflates ItemArchiveBinding rows into ArchiveViewHolder and copies the adapter's row-level
 * settings onto each holder when it binds an ArchiveEpisode.
 */
package tv.jalvatec.adapter.main.archive.archive

import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.RequestManager

import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.archive.rowContainer.ArchivePageClickListener
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.databinding.ItemArchiveBinding
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class ArchiveAdapter(val requestManager: RequestManager) :
    AdapterBase<ArchiveEpisode, ArchiveViewHolder>() {
    var mainListPosition: Int? = null
    var focusToFirstAfterLoad: Boolean = false
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    var lastFocusedPosition: MutableLiveData<Int>? = null
    var archivePageClickListener: ArchivePageClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchiveViewHolder {
        val context = parent.context
        // Uses the inflater cached in AdapterBase; attachToParent is false because RecyclerView
        // adds the row itself.
        val binding = ItemArchiveBinding.inflate(getLayoutInflater(context), parent, false)
        return ArchiveViewHolder(binding, context, requestManager)
    }

    override fun onBindViewHolder(holder: ArchiveViewHolder, position: Int) {
        // These are copied on every bind, so a change to the adapter fields reaches a holder only
        // at its next bind.
        holder.mainListPosition = mainListPosition
        holder.listPosition = position
        holder.baseRTLLayoutManager = baseRTLLayoutManager
        holder.lastFocusedPosition = lastFocusedPosition
        holder.focusToFirstAfterLoad = focusToFirstAfterLoad
        holder.archivePageClickListener = archivePageClickListener
        // The second argument is true only for the last position, e.g. position 9 of 10 items.
        holder.bind(getItem(position), position == itemCount - 1)
    }
}
