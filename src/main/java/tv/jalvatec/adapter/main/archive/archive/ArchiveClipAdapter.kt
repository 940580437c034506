/*
 * Works like the archive adapter but for clip cards: ItemArchiveClipBinding rows become
 * ArchiveClipViewHolder, and each bind hands the holder the row settings it reads while binding.
 */
package tv.jalvatec.adapter.main.archive.archive

import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.RequestManager

import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.archive.rowContainer.ArchivePageClickListener
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.databinding.ItemArchiveClipBinding
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class ArchiveClipAdapter(val requestManager: RequestManager) :
    AdapterBase<ArchiveEpisode, ArchiveClipViewHolder>() {
    var mainListPosition: Int? = null
    var focusToFirstAfterLoad: Boolean = false
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    var lastFocusedPosition: MutableLiveData<Int>? = null
    var archivePageClickListener: ArchivePageClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchiveClipViewHolder {
        val context = parent.context
        // Inflates with the inflater AdapterBase cached from the first parent Context, without
        // attaching to the parent.
        val binding = ItemArchiveClipBinding.inflate(getLayoutInflater(context), parent, false)
        return ArchiveClipViewHolder(binding, context, requestManager)
    }

    override fun onBindViewHolder(holder: ArchiveClipViewHolder, position: Int) {
        // These are set before bind because bind reads the layout manager, the focus-to-first flag
        // and both positions.
        holder.mainListPosition = mainListPosition
        holder.listPosition = position
        holder.baseRTLLayoutManager = baseRTLLayoutManager
        holder.lastFocusedPosition = lastFocusedPosition
        holder.focusToFirstAfterLoad = focusToFirstAfterLoad
        holder.archivePageClickListener = archivePageClickListener
        // isLastItem is true only at position itemCount - 1.
        holder.bind(getItem(position), position == itemCount - 1)
    }
}
