/*
 * Shows one archive row as a horizontal, right-to-left list of TV channels inside an outer
 * vertical list. bind stores the row and, when it carries channels, setList runs initRecycleView,
 * which builds the row's layout manager once and wraps it with the outer list's manager and this
 * row's position in a NestedListRTLLayoutManager. It then hands that manager, the click listener,
 * the selection LiveData and the channels to the single adapter made at construction.
 * channelSelectLiveData must be assigned before setList, or the lateinit read throws. Recycling
 * drops the listener and empties the adapter but keeps both layout managers for reuse.
 */
package tv.jalvatec.adapter.main.archive.rowContainer.tvchannel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import tv.jalvatec.adapter.main.archive.rowContainer.ArchivePageClickListener
import tv.jalvatec.adapter.main.archive.tvchannel.ArchiveTVChannelAdapter
import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.api.main.response.model.ArchiveRow
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.databinding.ItemArchiveTvChannelContainerBinding
import tv.jalvatec.utils.tools.clearViewPoolAndAdapter
import tv.jalvatec.utils.tools.visible
import tv.jalvatec.utils.ui.layoutManger.AdvancedGridLayoutManager
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager
import tv.jalvatec.utils.ui.layoutManger.NestedListRTLLayoutManager
import tv.jalvatec.utils.ui.layoutManger.scrollAndRequestFocusForWithDefaults

/**
 * Also acts as a focus target for the RTL layout managers through getFocusView.
 */
class ArchiveTvChannelContainerViewHolder(
    val itemArchiveTvChannelContainerBinding: ItemArchiveTvChannelContainerBinding,
    val requestManager: RequestManager,
    private val channelListScrollingStateHandler: ((Boolean) -> Unit)?
) : BaseViewHolder<ArchiveRow>(
    itemArchiveTvChannelContainerBinding.getRoot()
), BaseRTLLayoutManager.FocusableViewHolder {
    /**
     * Created once per holder and reused for every row bound to it.
     */
    private val archiveTVChannelAdapter: ArchiveTVChannelAdapter

    var item: ArchiveRow? = null
    lateinit var channelSelectLiveData: MutableLiveData<TVLiveData>
    /**
     * Built on the first initRecycleView call and kept across recycling, so the same manager
     * serves every later bind.
     */
    private var rowListLayoutManager: BaseRTLLayoutManager? = null
    /**
     * Created once and then updated in place on each initRecycleView call.
     */
    private var nestedLayoutManager: NestedListRTLLayoutManager? = null
    /**
     * Passed both to the nested manager and to the adapter, so it must be set before setList for
     * them to see this row's place in the outer list.
     */
    var mainListPosition: Int? = null
    var archivePageClickListener: ArchivePageClickListener? = null
    /**
     * Supplies the vertical manager for the nested manager and the focus and scrolling handlers
     * copied onto the row manager.
     */
    var mainListLinearLayoutManager: BaseRTLLayoutManager? = null

    init {
        this.archiveTVChannelAdapter = ArchiveTVChannelAdapter(this.requestManager)
    }

    /**
     * Unhooks the adapter from its manager and listener and empties it, so initRecycleView has to
     * wire them again on the next bind.
     */
    private fun releaseAdapter() {
        val recyclerView: RecyclerView = this.itemArchiveTvChannelContainerBinding.recyclerViewRow

        recyclerView.clearViewPoolAndAdapter()
        archiveTVChannelAdapter.baseRTLLayoutManager = null
        archiveTVChannelAdapter.archivePageClickListener = null
        archiveTVChannelAdapter.clearListAndNotify()
    }

    private fun releaseListeners() {
        this.archivePageClickListener = null
    }

    private fun setArchiveTVChannelList(item: ArchiveRow) {
        val archiveTVChannelList: List<TVLiveData>? = item.archiveTVChannelList
        if (archiveTVChannelList != null) {
            this.setList(archiveTVChannelList)
        }
    }

    /**
     * INVISIBLE keeps the row's space in the layout; setList makes the list visible again.
     */
    fun clearList() {
        this.itemArchiveTvChannelContainerBinding.recyclerViewRow.setVisibility(View.INVISIBLE)
        archiveTVChannelAdapter.clearListAndNotify()
    }

    /**
     * Reports success at once, before focus has actually moved, because the work is posted to run
     * after pending layout passes.
     */
    override fun getFocusView(fromVisiblePos: Int?): Boolean {
        val recyclerView: RecyclerView = this.itemArchiveTvChannelContainerBinding.recyclerViewRow
        recyclerView.post(Runnable {
            val firstVisible: Int = BaseRTLLayoutManager.getFirstVisibleItem(recyclerView)
            val viewHolder: RecyclerView.ViewHolder? =
                recyclerView.findViewHolderForAdapterPosition(firstVisible)
            val view: View? = viewHolder?.itemView
            if (view != null) {
                view.requestFocus()
            } else {
                // The item is not laid out yet, so scroll to it and focus it afterwards
                this.rowListLayoutManager?.scrollAndRequestFocusForWithDefaults(firstVisible) { null }
            }
        })
        return true
    }

    /**
     * Safe to call repeatedly: each step only changes what differs from the wanted state.
     */
    fun initRecycleView() {
        val recyclerView: RecyclerView = this.itemArchiveTvChannelContainerBinding.recyclerViewRow
        // Emptied first so channels from a row bound earlier do not show while the new list is
        // set.
        archiveTVChannelAdapter.clearListAndNotify()
        if (this.rowListLayoutManager == null) {
            val layoutManager: AdvancedRTLLinearLayoutManager = AdvancedRTLLinearLayoutManager(
                itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false, recyclerView
            )
            // Sets the right and up flags of the new manager's release directions.
            val focusReleaseDirections: AdvancedGridLayoutManager.ReleaseDirections? =
                layoutManager.getShouldRelease()
            if (focusReleaseDirections != null) {
                focusReleaseDirections.right = true
            }
            val focusReleaseDirections1: AdvancedGridLayoutManager.ReleaseDirections? =
                layoutManager.getShouldRelease()
            if (focusReleaseDirections1 != null) {
                focusReleaseDirections1.up = true
            }
            // On the first call this handler is soon replaced at the step below, because the list
            // does not yet hold this manager.
            layoutManager.setScrollingStateHnadler(channelListScrollingStateHandler)
            this.rowListLayoutManager = layoutManager
        }

        // A rebind may come at another outer position or with a different outer manager, so the
        // existing nested manager is refreshed rather than rebuilt.
        if (nestedLayoutManager == null) {
            nestedLayoutManager = NestedListRTLLayoutManager(
                rowListLayoutManager!!,
                mainListLinearLayoutManager,
                mainListPosition
            )
        } else {
            if (nestedLayoutManager != null) {
                nestedLayoutManager!!.setMainListPosition(mainListPosition)
            }
            if (nestedLayoutManager != null) {
                nestedLayoutManager!!.setHorizentalRTLLayoutManager(rowListLayoutManager!!)
            }
            if (nestedLayoutManager != null) {
                nestedLayoutManager!!.setVerticalRTLLayoutmanager(mainListLinearLayoutManager)
            }
        }

        // Needed after recycling, where releaseAdapter set this to null.
        if (archiveTVChannelAdapter.baseRTLLayoutManager != nestedLayoutManager) {
            archiveTVChannelAdapter.setBaseRTLLayoutManager(nestedLayoutManager)
        }

        // After recycling the listener is null, so the adapter stays without one unless a caller
        // sets archivePageClickListener before the next bind.
        if (this.archivePageClickListener != null) {
            archiveTVChannelAdapter.setArchivePageClickListener(archivePageClickListener!!)
        }

        // Runs once per newly created row manager, copying the outer list's focus release and
        // scrolling handlers onto it before attaching it.
        if (recyclerView.getLayoutManager() != rowListLayoutManager) {
            if (rowListLayoutManager != null) {
                rowListLayoutManager!!.focusReleaseHandler =
                    mainListLinearLayoutManager?.focusReleaseHandler
            }
            if (rowListLayoutManager != null) {
                rowListLayoutManager!!.setScrollingStateHnadler(mainListLinearLayoutManager?.getScrollingStateHnadler())
            }

            // The cast holds because the row manager built above is an
            // AdvancedRTLLinearLayoutManager.
            recyclerView.setLayoutManager(rowListLayoutManager as LinearLayoutManager)
        }

        // Attaching only when the list holds another adapter or none avoids resetting the list on
        // every bind.
        if (recyclerView.getAdapter() != archiveTVChannelAdapter) {
            recyclerView.setHasFixedSize(true)
            recyclerView.setAdapter(archiveTVChannelAdapter)
        }
        // Without an animator, replacing the channel list updates the row without change
        // animations.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.setItemAnimator(null)
        }
    }

    /**
     * The layout managers are kept; only listeners and adapter contents are released.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        this.releaseListeners()
        this.releaseAdapter()
    }

    /**
     * initRecycleView runs first so the adapter already has its layout manager and listener when
     * it receives the list.
     */
    fun setList(tvChannelList: List<TVLiveData>) {
        this.initRecycleView()
        this.archiveTVChannelAdapter.setChannelSelectLiveData(this.channelSelectLiveData)
        this.archiveTVChannelAdapter.setMainListPosition(this.mainListPosition)
        this.archiveTVChannelAdapter.setList(tvChannelList)
        val recyclerV: RecyclerView = this.itemArchiveTvChannelContainerBinding.recyclerViewRow
        recyclerV.visible()
    }

    /**
     * A row with no channel list changes nothing, so the list keeps whatever it showed before.
     */
    override fun bind(item: ArchiveRow) {
        super.bind(item)
        this.item = item
        this.setArchiveTVChannelList(item)
    }
}

// The holder sets its adapter's and layout managers' properties through Java-style setters.
private fun ArchiveTVChannelAdapter.setBaseRTLLayoutManager(manager: BaseRTLLayoutManager?) {
    baseRTLLayoutManager = manager
}

private fun ArchiveTVChannelAdapter.setArchivePageClickListener(listener: ArchivePageClickListener) {
    archivePageClickListener = listener
}

private fun ArchiveTVChannelAdapter.setChannelSelectLiveData(liveData: MutableLiveData<TVLiveData>) {
    channelSelectLiveData = liveData
}

private fun ArchiveTVChannelAdapter.setMainListPosition(position: Int?) {
    mainListPosition = position
}

/**
 * Returns the manager's shouldRelease object itself, so setting its flags changes that manager
 * directly.
 */
private fun BaseRTLLayoutManager.getShouldRelease(): AdvancedGridLayoutManager.ReleaseDirections = shouldRelease

private fun BaseRTLLayoutManager.getScrollingStateHnadler(): ((Boolean) -> Unit)? = scrollingStateHnadler

private fun BaseRTLLayoutManager.setScrollingStateHnadler(handler: ((Boolean) -> Unit)?) {
    scrollingStateHnadler = handler
}

private fun NestedListRTLLayoutManager.setMainListPosition(position: Int?) {
    mainListPosition = position
}

private fun NestedListRTLLayoutManager.setHorizentalRTLLayoutManager(manager: BaseRTLLayoutManager) {
    horizentalRTLLayoutManager = manager
}

private fun NestedListRTLLayoutManager.setVerticalRTLLayoutmanager(manager: BaseRTLLayoutManager?) {
    verticalRTLLayoutmanager = manager
}
