/*
 * Renders one archive row as a title above a horizontal list of episodes shown through an
 * ArchiveClipAdapter. bind sets the title and, when the row has content, calls setList. setList
 * first runs initRecycleView to attach the adapter and layout managers, then passes position and
 * focus state to the adapter, loads the episodes and may restore focus to the last focused
 * episode. The row's layout manager takes the focus-release and scrolling-state handlers from the
 * outer list's manager, and a nested manager holds both managers along with the row's main-list
 * position. onViewRecycled detaches the listener, adapter and pooled views, so a reused holder
 * starts empty.
 */
package tv.jalvatec.adapter.main.archive.rowContainer.archive

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import tv.jalvatec.adapter.main.archive.archive.ArchiveClipAdapter
import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter
import tv.jalvatec.adapter.main.archive.rowContainer.ArchivePageClickListener
import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.api.main.response.model.ArchiveRow
import tv.jalvatec.databinding.ItemArchiveClipContainerBinding
import tv.jalvatec.utils.commons.doWhenScrollIsIdle
import tv.jalvatec.utils.tools.clearViewPoolAndAdapter
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager
import tv.jalvatec.utils.ui.layoutManger.NestedListRTLLayoutManager
import tv.jalvatec.utils.ui.layoutManger.scrollAndRequestFocusForWithDefaults

class ArchiveClipContainerViewHolder(

    val itemArchiveClipContainerBinding: ItemArchiveClipContainerBinding,

    val requestManager: RequestManager

) : BaseViewHolder<ArchiveRow>(itemArchiveClipContainerBinding.root),

    BaseRTLLayoutManager.FocusableViewHolder {


    /**
     * The row bound last. setList reads and fills its lastFocusedPosition, so bind must assign it
     * before setList runs.
     */
    var item: ArchiveRow? = null

    /**
     * Created once per holder and reused across binds; callers clear its list instead of replacing
     * it.
     */
    private val archiveClipAdapter: ArchiveClipAdapter = ArchiveClipAdapter(requestManager)

    /**
     * The outer list's layout manager, set from outside. It must be assigned before setList so
     * that its handlers are copied and the nested manager receives it.
     */
    var mainListLinearLayoutManager: BaseRTLLayoutManager? = null
    private var rowListLayoutManager: BaseRTLLayoutManager? = null
    var archivePageClickListener: ArchivePageClickListener? = null

    private var nestedLayoutManager: NestedListRTLLayoutManager? = null

    /**
     * This row's index in the outer list. It is passed to the adapter and the nested manager, and
     * is compared with ArchiveContainerAdapter.lastFocusedMainListPosition to decide whether focus
     * is restored.
     */
    var mainListPosition: Int? = null

    var focusToFirstAfterLoad = false

    override fun bind(item: ArchiveRow) {
        super.bind(item)


        this.item= item
        setRowTitle(itemView, item)
        item.let { this.setArchiveContentList(it) }


    }

    private fun setRowTitle(itemView: View, archiveRow: ArchiveRow) {

        // mainTitle takes priority and the resource is only a fallback: when mainTitle is null and
        // mainTitleTextRes is set, the resource string is shown, and when both are null the text
        // becomes null.
        val title =
            archiveRow.mainTitleTextRes?.let { provideContext().getString(it) }
        itemArchiveClipContainerBinding.txtTitle.text =
            archiveRow.mainTitle ?: title
    }


    private fun setArchiveContentList(item: ArchiveRow) {
        // When archiveContentList is null, setList is not called and the inner list keeps what it
        // held before.
        item.archiveContentList?.let {
            this.setList(it)
        }
    }

    fun setList(programEpisodeList: List<ArchiveEpisode>) {
        initRecycleView()

        archiveClipAdapter.setMainListPosition(mainListPosition)

        // The LiveData is created once and stored on the row model, so the adapter gets a non-null
        // holder that survives rebinding the same row.
        if (item?.lastFocusedPosition == null) item?.lastFocusedPosition = MutableLiveData()
        archiveClipAdapter.setLastFocusedPosition(item?.lastFocusedPosition)

        archiveClipAdapter.setFocusToFirstAfterLoad(focusToFirstAfterLoad)

        // The adapter is configured before its list is set, so the items bind with the current
        // position and focus settings.
        archiveClipAdapter.setList(programEpisodeList)

        checkLastFocus(programEpisodeList)

        val recyclerViewRow: RecyclerView =  itemArchiveClipContainerBinding.recyclerViewRow
        // clearList hides the row as INVISIBLE, and this makes it visible again in a posted task
        // once the new items are set.
        if (recyclerViewRow.visibility != View.VISIBLE) {
            recyclerViewRow.post { recyclerViewRow.visibility = View.VISIBLE }
        }
    }

    private fun checkLastFocus(filterList: List<ArchiveEpisode>) {
        val recyclerViewRow: RecyclerView = itemArchiveClipContainerBinding.recyclerViewRow
        // Only the row whose index equals the remembered one restores focus, and it targets the
        // first episode whose episodeID matches the remembered item.
        if (mainListPosition == ArchiveContainerAdapter.lastFocusedMainListPosition) {
            // enable focus to last position item
            val index = filterList.indexOfFirst { episodeContent ->
                ArchiveContainerAdapter.lastFocusedListItem?.episodeID == episodeContent.episodeID
            }
            // An index of -1 means the remembered episode is not in this list, so no listener is
            // added.
            if (index != -1) {
                // wait until the row has been measured before restoring focus
                recyclerViewRow.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        // Layout passes that leave the row with zero size are ignored. The
                        // listener stays registered until a pass gives a nonzero size, then
                        // removes itself so the restore runs only once.
                        if (recyclerViewRow.measuredWidth > 0 && recyclerViewRow.measuredHeight > 0) {
                            recyclerViewRow.viewTreeObserver.removeOnGlobalLayoutListener(this);

                            // The row scrolls first so the target item gets laid out, waits for
                            // the scroll to settle, and then requests focus in a posted task.
                            recyclerViewRow?.scrollToPosition(index)
                            recyclerViewRow.doWhenScrollIsIdle {
                                recyclerViewRow?.postDelayed({
                                    (recyclerViewRow.layoutManager as? BaseRTLLayoutManager)
                                        ?.scrollAndRequestFocusForWithDefaults(index)
                                }, 0)
                            }
                        }
                    }
                });

            }

        }
    }



    /**
     * Focuses the first visible item in a posted task. When that item has no attached view holder,
     * the row's layout manager scrolls to it and requests focus. The method returns true at once,
     * whatever the posted task later does.
     */
    override fun getFocusView(fromVisiblePos: Int?): Boolean {
        val recyclerViewRow = itemArchiveClipContainerBinding.recyclerViewRow
        recyclerViewRow.post {
            val position =
                BaseRTLLayoutManager.getFirstVisibleItem(recyclerViewRow)
            val itemView =
                recyclerViewRow.findViewHolderForAdapterPosition(position)?.itemView
            itemView?.requestFocus() ?: rowListLayoutManager?.scrollAndRequestFocusForWithDefaults(
                position
            ) { null }
        }
        return true
    }

    fun clearList() {
        // INVISIBLE keeps the row's space in the layout while it is empty.
        itemArchiveClipContainerBinding.recyclerViewRow.visibility = View.INVISIBLE
        archiveClipAdapter.clearListAndNotify()
    }

    /**
     * Safe to call on every setList: the managers are created only once, and each assignment is
     * guarded by an inequality check. Clearing the adapter first means stale items never show
     * under the new settings.
     */
    fun initRecycleView() {
        val recyclerViewRow: RecyclerView = itemArchiveClipContainerBinding.recyclerViewRow

        archiveClipAdapter.clearListAndNotify()

        if (rowListLayoutManager == null) {
            rowListLayoutManager = AdvancedRTLLinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false,
                recyclerViewRow
            )
        }

        // Set on every call, including when the manager already exists.
        rowListLayoutManager?.shouldRelease?.right = true

        if (nestedLayoutManager == null) {
            nestedLayoutManager = NestedListRTLLayoutManager(
                rowListLayoutManager!!,
                mainListLinearLayoutManager,
                this@ArchiveClipContainerViewHolder.mainListPosition
            )
        } else {
            // A reused nested manager is updated in place, because the holder may be rebound at a
            // different main-list position.
            nestedLayoutManager?.mainListPosition = this.mainListPosition
            nestedLayoutManager?.setHorizentalRTLLayoutManager(rowListLayoutManager!!)
            nestedLayoutManager?.setVerticalRTLLayoutmanager(mainListLinearLayoutManager)
        }

        if (archiveClipAdapter.baseRTLLayoutManager != nestedLayoutManager) {
            archiveClipAdapter.baseRTLLayoutManager = nestedLayoutManager
        }

        archiveClipAdapter.setArchivePageClickListener(archivePageClickListener)

        if (recyclerViewRow.layoutManager != rowListLayoutManager) {
            // The outer manager's handlers are copied only when the row's manager is attached to
            // the RecyclerView.
            rowListLayoutManager?.focusReleaseHandler = mainListLinearLayoutManager?.focusReleaseHandler
            rowListLayoutManager?.scrollingStateHnadler = mainListLinearLayoutManager?.scrollingStateHnadler
            recyclerViewRow.layoutManager = rowListLayoutManager as LinearLayoutManager
        }
        if (recyclerViewRow.adapter != archiveClipAdapter) {
            recyclerViewRow.setHasFixedSize(true)
            recyclerViewRow.adapter = archiveClipAdapter
        }

        // Item change animations are turned off for this row.
        if (recyclerViewRow.itemAnimator != null) {
            recyclerViewRow.itemAnimator = null
        }
    }

    override fun onViewRecycled() {
        // Drops the click listener, then clears the view pool and the adapter, and nulls the
        // adapter's manager, listener and list, so a recycled holder keeps no page references.
        super.onViewRecycled()
        releaseListeners()
        releaseAdapter()
    }


    private fun releaseAdapter() {
        val recyclerViewRow: RecyclerView = itemArchiveClipContainerBinding.recyclerViewRow
        recyclerViewRow.clearViewPoolAndAdapter()
        archiveClipAdapter.baseRTLLayoutManager = null
        archiveClipAdapter.setArchivePageClickListener(null)
        archiveClipAdapter.clearListAndNotify()
    }

    private fun releaseListeners() {
        archivePageClickListener = null
    }
}

// The holder sets its adapter's and nested layout manager's properties through Java-style setters.
private fun ArchiveClipAdapter.setMainListPosition(position: Int?) {
    mainListPosition = position
}

private fun ArchiveClipAdapter.setLastFocusedPosition(position: MutableLiveData<Int>?) {
    lastFocusedPosition = position
}

private fun ArchiveClipAdapter.setFocusToFirstAfterLoad(focusToFirst: Boolean) {
    focusToFirstAfterLoad = focusToFirst
}

private fun ArchiveClipAdapter.setArchivePageClickListener(listener: ArchivePageClickListener?) {
    archivePageClickListener = listener
}

private fun NestedListRTLLayoutManager.setHorizentalRTLLayoutManager(manager: BaseRTLLayoutManager) {
    horizentalRTLLayoutManager = manager
}

private fun NestedListRTLLayoutManager.setVerticalRTLLayoutmanager(manager: BaseRTLLayoutManager?) {
    verticalRTLLayoutmanager = manager
}
