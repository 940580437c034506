/*
 * Binds TVLiveData items of one archive channel row into ArchiveTVChannelViewHolder instances. The
 * adapter keeps the row's shared settings and copies them into each holder before calling bind.
 */
package tv.jalvatec.adapter.main.archive.tvchannel

import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.RequestManager

import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.archive.rowContainer.ArchivePageClickListener
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.databinding.ItemTvLiveArchiveBinding
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class ArchiveTVChannelAdapter(
    internal val requestManager: RequestManager
) : AdapterBase<TVLiveData, ArchiveTVChannelViewHolder>() {

    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    var archivePageClickListener: ArchivePageClickListener ? = null
    var mainListPosition: Int? = null
    /**
     * Must be assigned before the first bind, because onBindViewHolder reads it on every call.
     */
    lateinit var channelSelectLiveData: MutableLiveData<TVLiveData>
    var lastFocusedPosition: MutableLiveData<Int>? = null

    override fun onBindViewHolder(holder: ArchiveTVChannelViewHolder, position: Int) {
        // These fields are set before bind because bind immediately runs the focus handler and
        // layout-manager setup, which read them.
        holder.mainListPosition = mainListPosition
        holder.listPosition = position
        holder.baseRTLLayoutManager = baseRTLLayoutManager
        holder.lastFocusedPosition = lastFocusedPosition
        holder.archivePageClickListener = archivePageClickListener
        // The last argument is true only for the final position, for example position 4 when
        // itemCount is 5.
        holder.bind(getItem(position), channelSelectLiveData, position == itemCount - 1)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchiveTVChannelViewHolder {
        return ArchiveTVChannelViewHolder(
            (ItemTvLiveArchiveBinding.inflate(getLayoutInflater(parent.context), parent, false)),
            requestManager
        )
    }
}
