/*
 * Shows one archive row as a horizontal, right-to-left RecyclerView of episodes nested inside a
 * vertical main list. bind stores the row and passes its episode list to setList. setList first
 * wires the layout managers and adapter through initRecycleView, then hands focus state and the
 * list to ArchiveAdapter, and finally restores focus to the last focused episode when this row
 * held it. mainListLinearLayoutManager, mainListPosition and archivePageClickListener are read
 * during bind, so they must be set before it. Recycling drops the listener and detaches the
 * adapter.
 */
package tv.jalvatec.adapter.main.archive.rowContainer.archive

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import tv.jalvatec.adapter.main.archive.archive.ArchiveAdapter
import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter
import tv.jalvatec.adapter.main.archive.rowContainer.ArchivePageClickListener
import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.api.main.response.model.ArchiveRow
import tv.jalvatec.databinding.ItemArchiveContainerBinding
import tv.jalvatec.utils.commons.doWhenScrollIsIdle
import tv.jalvatec.utils.tools.clearViewPoolAndAdapter
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager
import tv.jalvatec.utils.ui.layoutManger.NestedListRTLLayoutManager
import tv.jalvatec.utils.ui.layoutManger.scrollAndRequestFocusForWithDefaults

class ArchiveContainerViewHolder(
    val itemArchiveContainerBinding: ItemArchiveContainerBinding, val requestManager: RequestManager,
) : BaseViewHolder<ArchiveRow>(itemArchiveContainerBinding.root),
    BaseRTLLayoutManager.FocusableViewHolder {

    /**
     * Created once per holder and reused across binds; releaseAdapter only empties it and clears
     * its references.
     */
    private val archiveAdapter = ArchiveAdapter(requestManager)
    /**
     * Built on the first initRecycleView and kept across later binds of this holder.
     */
    private var rowListLayoutManager: BaseRTLLayoutManager? = null
    /**
     * Links this row's horizontal manager with the main list's vertical manager and this row's
     * index. Its fields are refreshed on every initRecycleView, because the holder can be rebound
     * at a different position.
     */
    private var nestedLayoutManager: NestedListRTLLayoutManager? = null
    /**
     * The last bound row; setList may attach a MutableLiveData to it.
     */
    var item: ArchiveRow? = null


    var mainListLinearLayoutManager: BaseRTLLayoutManager?=null
    var archivePageClickListener: ArchivePageClickListener? = null
    var mainListPosition: Int? = null

    /**
     * Copied to the adapter in setList, so a change only takes effect on the next bind.
     */
    var focusToFirstAfterLoad: Boolean = false


    // Scrolls back to the last focused episode when this row held the last focus.
    private fun checkLastFocus(programEpisodeList: List<ArchiveEpisode>) {
        val recyclerView = itemArchiveContainerBinding.recyclerViewRow
        // Compares against the shared last focused position kept in ArchiveContainerAdapter, so
        // only the row the user last focused restores focus.
        if (mainListPosition == ArchiveContainerAdapter.lastFocusedMainListPosition) {
            // Matches on episodeID rather than index, so focus follows the episode if the list
            // order changed. The result is -1 when nothing matches or no item was focused.
            val idx = programEpisodeList.indexOfFirst { ArchiveContainerAdapter.lastFocusedListItem?.episodeID == it.episodeID }
            if (idx != -1) {
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // A layout pass can run before the view has a size. The listener waits for
                        // nonzero dimensions and only then removes itself, so the scroll runs once
                        // on a measured list.
                        if (recyclerView.measuredWidth > 0 && recyclerView.measuredHeight > 0) {
                            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            recyclerView.scrollToPosition(idx)
                            // scrollToPosition only brings the item into range. Focus is requested
                            // after scrolling stops, and the post lets the pending layout create
                            // the item's view first.
                            recyclerView.doWhenScrollIsIdle {
                                recyclerView.postDelayed({
                                    (recyclerView.layoutManager as? BaseRTLLayoutManager)?.let {
                                        it.scrollAndRequestFocusForWithDefaults(
                                            idx
                                        )
                                    }
                                }, 0)
                            }
                        }
                    }
                })
            }
        }
    }

    fun clearList() {
        // INVISIBLE rather than GONE keeps the row's space in the main list while it has no items.
        itemArchiveContainerBinding.recyclerViewRow.visibility = View.INVISIBLE
        archiveAdapter.clearListAndNotify()
    }

    override fun getFocusView(fromVisiblePos: Int?): Boolean? {
        val recyclerView = itemArchiveContainerBinding.recyclerViewRow
        // Focus is requested on a later frame, yet true is returned at once, so callers treat the
        // row as having taken focus before the request runs.
        recyclerView.post {
            val firstVisiblePosition = BaseRTLLayoutManager.getFirstVisibleItem(recyclerView)
            // If the first visible item already has a view, it takes focus directly. Otherwise the
            // layout manager scrolls to that item and focuses it.
            recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition)?.itemView?.let {
                it.requestFocus()
            } ?: rowListLayoutManager?.scrollAndRequestFocusForWithDefaults(
                firstVisiblePosition,
                completed = { null }
            )
        }
        return true
    }

    private fun releaseAdapter() {
        val recyclerView = itemArchiveContainerBinding.recyclerViewRow
        // Detaching the adapter and view pool, then nulling the adapter's references, stops a
        // recycled holder from keeping the main list's manager and the click listener.
        recyclerView.clearViewPoolAndAdapter()
        archiveAdapter.baseRTLLayoutManager = null
        archiveAdapter.archivePageClickListener = null
        archiveAdapter.clearListAndNotify()
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        releaseListeners()
        releaseAdapter()
    }

    private fun releaseListeners() {
        archivePageClickListener = null
    }

    fun setList(programEpisodeList: List<ArchiveEpisode>) {
        initRecycleView()
        this.archiveAdapter.mainListPosition = mainListPosition
        // The LiveData is stored on the row item rather than the holder, so the last focused
        // position outlives rebinds of this holder.
        if(item?.lastFocusedPosition==null) {
            item?.lastFocusedPosition= MutableLiveData()
        }
        this.archiveAdapter.lastFocusedPosition = item?.lastFocusedPosition
        this.archiveAdapter.focusToFirstAfterLoad = focusToFirstAfterLoad
        this.archiveAdapter.setList(programEpisodeList)

        checkLastFocus(programEpisodeList)
        val recyclerView = itemArchiveContainerBinding.recyclerViewRow
        // Undoes clearList's INVISIBLE on the next frame, after the adapter has received the new
        // list.
        if (recyclerView.visibility != View.VISIBLE) {
            recyclerView.post { recyclerView.visibility = View.VISIBLE }
        }
    }

    fun initRecycleView() {
        val recyclerView = itemArchiveContainerBinding.recyclerViewRow
        archiveAdapter.clearListAndNotify()
        if (rowListLayoutManager == null) {
            rowListLayoutManager = AdvancedRTLLinearLayoutManager(
                this.itemView.context,
                RecyclerView.HORIZONTAL,
                false,
                recyclerView,
            )
        }

        rowListLayoutManager?.let {
            it.shouldRelease?.right = true
        }
        if (nestedLayoutManager == null) {
            // The non-null assertion holds because rowListLayoutManager was assigned just above.
            nestedLayoutManager = NestedListRTLLayoutManager(
                horizentalRTLLayoutManager = rowListLayoutManager!!,
                verticalRTLLayoutmanager = mainListLinearLayoutManager,
                mainListPosition = mainListPosition
            )
        } else {
            nestedLayoutManager?.let {
                it.mainListPosition = mainListPosition
                it.horizentalRTLLayoutManager = rowListLayoutManager!!
                it.verticalRTLLayoutmanager = mainListLinearLayoutManager
            }

        }

        // The reference check avoids reassigning the same manager on each bind.
        if (archiveAdapter.baseRTLLayoutManager != nestedLayoutManager) {
            archiveAdapter.baseRTLLayoutManager = nestedLayoutManager
        }

        archiveAdapter.archivePageClickListener = archivePageClickListener

        // The main list's handlers are copied only when this manager is first attached to the
        // RecyclerView. Later changes to those handlers are not picked up on rebind.
        if (recyclerView.layoutManager != rowListLayoutManager) {
            rowListLayoutManager?.focusReleaseHandler =
                mainListLinearLayoutManager?.focusReleaseHandler

            rowListLayoutManager?.scrollingStateHnadler =
                mainListLinearLayoutManager?.scrollingStateHnadler

            recyclerView.layoutManager = rowListLayoutManager as LinearLayoutManager
        }
        // setHasFixedSize is applied together with the first adapter attach.
        if (recyclerView.adapter != archiveAdapter) {
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = archiveAdapter
        }

        // Turns off item animations, so list changes appear at once.
        if (recyclerView.itemAnimator != null) {
            recyclerView.itemAnimator = null
        }
    }

    override fun bind(item: ArchiveRow) {
        super.bind(item)
        this.item = item
        setArchiveContentList(item)
    }


    private fun setArchiveContentList(item: ArchiveRow) {
        // A null content list skips setList entirely, so no layout setup or focus restore happens
        // for that row.
        item.archiveContentList?.let { archiveContentList ->
            setList(archiveContentList)
        }
    }
}
