/*
 * Backs the outer vertical list of the archive page, where each ArchiveRow is shown by a row
 * holder chosen from its type string: channel list, archive list, clip list or a plain fallback.
 * onBindViewHolder gives each holder its row position and the adapter's shared settings (layout
 * manager, focus flag, click listener) before calling bind. The channel row also gets this
 * adapter's channel LiveData. setSelectedChannelOrFirst picks a channel from the first row's
 * channel list and posts it to that LiveData. The companion holds the last focused row, column and
 * episode, which ArchiveViewHolder writes and resetLastFocusedPosition clears.
 */
package tv.jalvatec.adapter.main.archive.rowContainer

import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.RequestManager

import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.archive.rowContainer.archive.ArchiveClipContainerViewHolder
import tv.jalvatec.adapter.main.archive.rowContainer.archive.ArchiveContainerViewHolder
import tv.jalvatec.adapter.main.archive.rowContainer.tvchannel.ArchiveTvChannelContainerViewHolder
import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.api.main.response.model.ArchiveRow
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.databinding.ItemArchiveClipContainerBinding
import tv.jalvatec.databinding.ItemArchiveContainerBinding
import tv.jalvatec.databinding.ItemArchiveTvChannelContainerBinding
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class ArchiveContainerAdapter(val requestManager: RequestManager) : AdapterBase<ArchiveRow, BaseViewHolder<ArchiveRow>>() {

    var mainListLinearLayoutManager: BaseRTLLayoutManager? = null
    var focusToFirstAfterLoad = false
    var archivePageClickListener: ArchivePageClickListener? = null
    var channelListScrollingStateHandler: ((scrolling: Boolean) -> Unit)? = null
    /**
     * Each adapter has one of these, and every channel row holder receives the same instance.
     */
    private val channelSelectLiveData = MutableLiveData<TVLiveData>()

    fun resetArchiveLastFocusedPosition() {
        ArchiveContainerAdapter.resetLastFocusedPosition()
    }

    /**
     * The first batch goes through setList, and later batches are appended through the base
     * addToList.
     */
    override fun addToList(list: List<ArchiveRow>) {
        if (this.list.isEmpty()) {
            setList(list)
        } else {
            super.addToList(list)
        }
    }

    /**
     * The id comes from the row's hashCode, so rows with equal hash codes get the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    /**
     * For example, type "archive_list" gives 2, while an unknown or null type gives 0 and falls
     * through to the fallback holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            TV_CHANNEL_LIST -> TV_CHANNEL_LIST_VIEW_TYPE
            ARCHIVE_LIST -> ARCHIVE_LIST_VIEW_TYPE
            ARCHIVE_CLIP_LIST -> ARCHIVE_CLIP_LIST_VIEW_TYPE
            else -> 0
        }
    }

    /**
     * Only the first row is searched. With channels [A, B] and a current channel matching B by
     * descriptor, the result is B. With no match it is A. A null current channel matches a channel
     * whose descriptor is null. If the first row is missing or has no channel list, the result is
     * null and nothing is posted.
     */
    fun setSelectedChannelOrFirst(currentChannel: TVLiveData?): TVLiveData? {
        val channel = list.firstOrNull()?.archiveTVChannelList?.let { list ->
            list.find { item -> item.descriptor == currentChannel?.descriptor } ?: list.firstOrNull()
        }
        // postValue hands the value to the main thread later, so observers see it after this
        // method returns.
        channel?.let { channelSelectLiveData.postValue(it) }
        return channel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ArchiveRow> {
        val context = parent.context
        val inflater = getLayoutInflater(context)
        return when (viewType) {
            TV_CHANNEL_LIST_VIEW_TYPE -> {
                val binding = ItemArchiveTvChannelContainerBinding.inflate(inflater, parent, false)
                ArchiveTvChannelContainerViewHolder(
                    binding,
                    requestManager,
                    channelListScrollingStateHandler
                )
            }
            ARCHIVE_LIST_VIEW_TYPE -> {
                val binding = ItemArchiveContainerBinding.inflate(inflater, parent, false)
                ArchiveContainerViewHolder(binding, requestManager)
            }
            ARCHIVE_CLIP_LIST_VIEW_TYPE -> {
                val binding = ItemArchiveClipContainerBinding.inflate(inflater, parent, false)
                ArchiveClipContainerViewHolder(binding, requestManager)
            }
            else -> {
                val binding = ItemArchiveContainerBinding.inflate(inflater, parent, false)
                BaseViewHolder(binding.root)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ArchiveRow>, position: Int) {
        when (holder) {
            is ArchiveContainerViewHolder -> {
                holder.mainListPosition = position
                holder.mainListLinearLayoutManager = mainListLinearLayoutManager
                holder.focusToFirstAfterLoad = focusToFirstAfterLoad
                holder.archivePageClickListener = archivePageClickListener
                holder.bind(getItem(position))
            }
            is ArchiveClipContainerViewHolder -> {
                holder.mainListPosition = position
                holder.mainListLinearLayoutManager = mainListLinearLayoutManager
                holder.focusToFirstAfterLoad = focusToFirstAfterLoad
                holder.archivePageClickListener = archivePageClickListener
                holder.bind(getItem(position))
            }
            is ArchiveTvChannelContainerViewHolder -> {
                holder.channelSelectLiveData = channelSelectLiveData
                holder.mainListPosition = position
                holder.mainListLinearLayoutManager = mainListLinearLayoutManager
                holder.archivePageClickListener = archivePageClickListener
                holder.bind(getItem(position))
            }
        }
    }

    /**
     * This drops the references that tie the adapter to the page. Holders that were already bound
     * keep the values they were given.
     */
    fun releaseResource() {
        archivePageClickListener = null
        mainListLinearLayoutManager = null
        channelListScrollingStateHandler = null
    }

    companion object {
        private const val TV_CHANNEL_LIST_VIEW_TYPE = 1
        private const val ARCHIVE_LIST_VIEW_TYPE = 2
        private const val ARCHIVE_CLIP_LIST_VIEW_TYPE = 3
        const val TV_CHANNEL_LIST = "tv_channel_list"
        const val ARCHIVE_LIST = "archive_list"
        const val ARCHIVE_CLIP_LIST = "archive_clip_list"
        /**
         * These companion fields are shared by every adapter instance and outlive any one adapter
         * until resetLastFocusedPosition clears them.
         */
        var lastFocusedMainListPosition: Int? = null
        var lastFocusedListPosition: Int? = null
        var lastFocusedListItem: ArchiveEpisode? = null

        fun resetLastFocusedPosition() {
            lastFocusedMainListPosition = null
            lastFocusedListPosition = null
            lastFocusedListItem = null
        }
    }
}
