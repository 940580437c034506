/*
 * Binds one home-page row, a titled horizontal RecyclerView of Filter items, inside an outer
 * vertical list. bind sets the title and kids marker, then loadItems either fills the row's
 * MainRecycleAdapter through setList or clears and hides the row. setList lazily wires the row's
 * layout managers, adapter and shared view pool. A shared MutableLiveData holds the outer position
 * whose cover should show, and each bound holder observes it. getFocusView moves focus into the
 * row from the outer list, checkLastFocus restores the last focused item after layout, and
 * recycling drops the observer, click listener and adapter resources.
 */
package tv.jalvatec.adapter.main.home.viewHolder

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.RequestManager
import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.ContentClickListener
import tv.jalvatec.adapter.main.home.MainRecycleAdapter
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.api.main.response.model.HomePageRow
import tv.jalvatec.databinding.ItemHomeRowBinding
import tv.jalvatec.databinding.ItemHomeRowContentBinding
import tv.jalvatec.utils.commons.doWhenScrollIsIdle
import tv.jalvatec.utils.states.GlobalState
import tv.jalvatec.utils.states.state.UserState
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager
import tv.jalvatec.utils.ui.layoutManger.NestedListRTLLayoutManager
import tv.jalvatec.utils.ui.layoutManger.scrollAndRequestFocusForWithDefaults

/**
 * Implements FocusableViewHolder so the outer layout manager can ask it, through getFocusView, to
 * move focus into this row.
 */
open class HomeListViewHolder(
    val viewBinding: ViewBinding,
    val context: Context,
    val requestManager: RequestManager,
    private val recyclerViewPool: RecyclerView.RecycledViewPool,
    private val globalState: GlobalState<UserState>,
    val whiteCoverLiveData: MutableLiveData<Int>?

) :
    BaseViewHolder<HomePageRow>(viewBinding.root),
    BaseRTLLayoutManager.FocusableViewHolder {
    /**
     * Forwarded to the adapter only inside setList, so a change takes effect on the next setList
     * call.
     */
    var focusToFirstJustForDescription: Boolean = true
    /**
     * One adapter per holder, created at construction and reused across binds; setList replaces
     * its content and clearList empties it.
     */
    val mainRecyclerAdapter: MainRecycleAdapter = MainRecycleAdapter(requestManager, globalState)
    /**
     * Created on the first initRecycleView call and afterwards only refreshed with the current
     * managers and mainListPosition.
     */
    private var nestedLayoutManager: NestedListRTLLayoutManager? = null
    /**
     * The outer list's layout manager; its focus-release and scrolling-state handlers are copied
     * onto the row manager when that manager is attached.
     */
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null

    /**
     * The row's horizontal manager, created once in initRecycleView; while it is null, the scroll
     * fallback in getFocusView does nothing.
     */
    private var layoutManager: BaseRTLLayoutManager? = null

    /**
     * Handed to the adapter on every initRecycleView and set to null on recycling, so a listener
     * reaches the adapter only if it is assigned before the next setList.
     */
    var contentClickListener: ContentClickListener?=null

    /**
     * Outer list index of this row, compared with MainViewHolder.lastFocusedMainListPosition in
     * checkLastFocus.
     */
    var mainListPosition: Int? = null

    var focusToFirstAfterLoad = false

    var item: HomePageRow? = null

    /**
     * Appends to the current adapter content without re-running initRecycleView or the focus
     * setup.
     */
    fun addItems(list: List<Filter>) {
        this.mainRecyclerAdapter.addToList(list)
    }

    open fun bind(item: HomePageRow, kidsMode: Boolean?,justContentMode:Boolean) {
        super.bind(item)
        this.item = item

        // A null title becomes "", which setRowTitle treats as blank.
        setRowTitle(viewBinding.root, item.mainTitle?:"", kidsMode,justContentMode)
        mainRecyclerAdapter.setKidsMode(kidsMode)

        loadItems(item)

        // Runs after the items load, so the cover reflects the current LiveData value for this
        // adapter position.
        handleWhiteCover()

    }

    /**
     * Does nothing for bindings without a cover. Old observers are removed before observing, so
     * rebinding the same holder does not stack observers.
     */
    private fun handleWhiteCover() {
        getRowCover(viewBinding)?.let {
            setWhiteCover(whiteCoverLiveData?.value)

            whiteCoverLiveData?.removeObservers(this)
            whiteCoverLiveData?.observe(this) { setWhiteCover(it) }
        }
    }

    /**
     * INVISIBLE keeps the row's height; setList makes the row visible again in a post.
     */
    fun clearList() {
        getRecyclerViewRow(viewBinding)?.visibility =View.INVISIBLE
        getRecyclerViewRow(viewBinding)?.visibility =View.INVISIBLE
        this.mainRecyclerAdapter.clearListAndNotify()
    }

    private fun releaseListResources() {
        mainRecyclerAdapter.releaseResources()
    }

    private fun releaseListeners() {
        whiteCoverLiveData?.removeObservers(this)
        contentClickListener = null
    }

    open fun loadItems(item: HomePageRow) {
        // Children win over autoFilterList, so an empty children list gives an empty row rather
        // than a cleared one; only when both are null is clearList used.
        val list = item.children?.map { it.toFilter() } ?: item.autoFilterList
        if (list != null) {
            setList(list)
            return
        }
        clearList()
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        releaseListeners()
        releaseListResources()
    }

    /**
     * The cover shows only when the value equals this holder's adapter position. Example: value 4
     * and adapterPosition 4 gives VISIBLE; a null value or any other number gives INVISIBLE.
     */
    private fun setWhiteCover(position: Int?) {
        val adapterPos = this.adapterPosition
        if (position != null) {
            if (position == adapterPos) {
                getRowCover(viewBinding)?.visibility = View.VISIBLE
                return
            }
        }
        getRowCover(viewBinding)?.visibility = View.INVISIBLE
    }

    /**
     * Returns true whenever the binding has a row RecyclerView, even though focusing happens later
     * in a post; it returns false only for bindings without a row.
     */
    override fun getFocusView(fromVisiblePos: Int?):Boolean? {
        var dispatched = false

        getRecyclerViewRow(viewBinding)?.let { rvRow ->
            dispatched = true

            rvRow.post {
                val defaultPosition =
                    if (rvRow.childCount > 3)
                        3
                    else
                        0
                // The row's saved last focused position takes priority over the default.
                val position = mainRecyclerAdapter.lastFocusedPosition?.value
                    ?: defaultPosition

                // The visible offset counts from the first visible item: a first visible item of 6
                // with fromVisiblePos 1 targets adapter position 7.
                val adapterPos = if (fromVisiblePos != null) {
                    BaseRTLLayoutManager.getFirstVisibleItem(rvRow) + fromVisiblePos
                } else {
                    position
                }

                // If the target is not laid out, the holder at position 0 is used when present.
                val viewHolderToFocus =
                    rvRow.findViewHolderForAdapterPosition(adapterPos)
                        ?: rvRow.findViewHolderForAdapterPosition(0)

                viewHolderToFocus?.itemView?.also {
                    it.requestFocus()
                    // Publishes the next outer position, so the row below shows its cover.
                    // Example: focusing into row 2 sets 3.
                    whiteCoverLiveData?.value = adapterPosition + 1
                } ?: run {
                    // When neither holder exists, the row scrolls to the target and publishes the
                    // cover position only after that completes.
                    layoutManager?.also {
                        it.scrollAndRequestFocusForWithDefaults(adapterPos, completed = {
                            whiteCoverLiveData?.value = adapterPosition + 1
                        })
                    }
                }
            }
        }

        return dispatched
    }

    /**
     * Empties the adapter on every call. Managers are created only once, and the layout manager
     * and adapter are swapped only when they differ, so repeated calls don't reset the
     * RecyclerView.
     */
    fun initRecycleView() {
        getRecyclerViewRow(viewBinding)?.also { rvRow ->
            mainRecyclerAdapter.clearListAndNotify()
            if (layoutManager == null)
                layoutManager = AdvancedRTLLinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                    rvRow
                ).apply {
                    this.setScrollToEnd(true)
                }
            layoutManager?.shouldRelease?.setRight(true)
            if (nestedLayoutManager == null)
                nestedLayoutManager = NestedListRTLLayoutManager(
                    layoutManager!!,
                    baseRTLLayoutManager,
                    mainListPosition
                )
            else {
                nestedLayoutManager?.setMainListPosition(mainListPosition)
                // layoutManager cannot be null here because it was assigned just above when
                // missing.
                nestedLayoutManager?.setHorizentalRTLLayoutManager(layoutManager!!)
                nestedLayoutManager?.setVerticalRTLLayoutmanager(baseRTLLayoutManager)
            }

            if (mainRecyclerAdapter.baseRTLLayoutManager != nestedLayoutManager)
                mainRecyclerAdapter.baseRTLLayoutManager = nestedLayoutManager
            mainRecyclerAdapter.setReference(contentClickListener)

            // Handlers are copied only at the moment this manager is attached to the RecyclerView.
            if (rvRow.layoutManager != layoutManager) {
                layoutManager?.focusReleaseHandler =
                    baseRTLLayoutManager?.focusReleaseHandler
                layoutManager?.scrollingStateHnadler =
                    baseRTLLayoutManager?.scrollingStateHnadler
                rvRow.layoutManager = layoutManager as LinearLayoutManager
            }

            // Fixed size and the pool shared between rows are set only when the adapter is first
            // attached.
            if (rvRow.adapter != mainRecyclerAdapter) {
                rvRow.setHasFixedSize(true)
                rvRow.setRecycledViewPool(recyclerViewPool)
                rvRow.adapter = mainRecyclerAdapter
            }
            if (rvRow.itemAnimator != null) rvRow.itemAnimator = null
        }
    }

    /**
     * Order matters: initRecycleView empties the adapter, then the focus flags and the
     * last-focused LiveData are set before the adapter receives the items, and last-focus
     * restoration runs once the content is in place.
     */
    fun setList(filterList: List<Filter>) {
        initRecycleView()
        this.mainRecyclerAdapter.setMainListPosition(mainListPosition)

        // each row keeps its own last focused position
        if (this.item?.lastFocusedPosition == null) {
            // Created once per HomePageRow, so the position survives when the same row model is
            // rebound.
            item?.lastFocusedPosition = MutableLiveData()
        }
        mainRecyclerAdapter.setLastFocusedPosition(item?.lastFocusedPosition)
        mainRecyclerAdapter.setFocusToFirstAfterLoad(focusToFirstAfterLoad)
        mainRecyclerAdapter.setFocusToFirstJustForDescription(focusToFirstJustForDescription)

        this.mainRecyclerAdapter.setList(filterList)

        checkLastFocus(filterList)

        getRecyclerViewRow(viewBinding)?.also { rvRow ->
            if(rvRow.visibility !=View.VISIBLE){
                rvRow.post {
                    getRecyclerViewRow(viewBinding)?.visibility =View.VISIBLE
                }
            }
        }
    }

    /**
     *  When this row was the last focused row, scrolls to the last
     *  focused item once the row is measured and focuses it.
     */
    private fun checkLastFocus(filterList:List<Filter>) {
        getRecyclerViewRow(viewBinding)?.let { rvRow ->
            if (mainListPosition == MainViewHolder.lastFocusedMainListPosition) {
                val index: Int = filterList.indexOfFirst {
                    MainViewHolder.lastFocusedListItem?.contentID == it.contentID
                }
                // If the last focused item is not in this list, no listener is added.
                if (index != -1) {

                    rvRow.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Waits until the row has a nonzero size; removing the listener first
                            // makes the restore run once.
                            if (rvRow.measuredWidth > 0
                                && rvRow.measuredHeight > 0
                            ) {

                                rvRow.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                val nodeIndex: Int = index
                                // Scrolling first brings the index into layout, so the focus
                                // request after the scroll settles can find its view.
                                rvRow.scrollToPosition(nodeIndex)
                                rvRow.doWhenScrollIsIdle {
                                    rvRow.postDelayed({
                                        (rvRow.layoutManager as? BaseRTLLayoutManager)?.also {
                                            it.scrollAndRequestFocusForWithDefaults(index)
                                        }

                                    }, 0)
                                }
                            }
                        }
                    })
                }
            }
        }
    }



    companion object {

        /**
         * The white cover observer, for the Java handler that wraps it; returns the Unit object.
         */
        @JvmStatic
        fun applyWhiteCover(holder: HomeListViewHolder, position: Int?): Unit? {
            holder.setWhiteCover(position)
            return Unit
        }

        fun setRowTitle(view: View, title: String, kidsMode: Boolean?,justContentMode:Boolean=false) {

            val kidsImageVw: ImageView? = view.findViewById(R.id.kidsShape)

            val layTitle: View? = view.findViewById(R.id.layTitle)
            val txtTitle: TextView? = view.findViewById(R.id.txtTitle)
            // The kids marker shows only when kidsMode is true; false or null hides it with GONE.
            if (kidsMode == true && kidsImageVw != null)
                kidsImageVw.visibility = View.VISIBLE
            else kidsImageVw?.visibility = View.GONE

            // Content-only mode wins and removes the title's space with GONE. A blank title alone
            // uses INVISIBLE, keeping the space: title "  " with justContentMode false gives
            // INVISIBLE.
            if(title.isBlank() || justContentMode){
                //handle the empty title or content-only case
                if(justContentMode){
                    if (layTitle?.visibility != View.GONE) layTitle?.visibility = View.GONE
                }else{
                    if (layTitle?.visibility != View.INVISIBLE) layTitle?.visibility = View.INVISIBLE
                }
            }else{
                if (layTitle != null && layTitle?.visibility != View.VISIBLE) layTitle?.visibility =
                    View.VISIBLE
            }

            // The text is set even when the title layout is hidden.
            txtTitle?.text = title
        }

        var spanCount = 3

        /**
         * Only ItemHomeRowBinding has a cover; for other bindings handleWhiteCover does nothing.
         */
        fun getRowCover(viewBinding: ViewBinding): ImageView? {
            return when (viewBinding) {
                is ItemHomeRowBinding -> viewBinding.rowCover

                else ->
                    null
            }
        }

        /**
         * A content binding with a row returns early. Otherwise the cast falls through and gives
         * null for any binding that is not ItemHomeRowBinding.
         */
        fun getRecyclerViewRow(viewBinding: ViewBinding): RecyclerView? {

            if (viewBinding is ItemHomeRowContentBinding)
                viewBinding.recyclerViewRow?.let { return it }
            return (viewBinding as? ItemHomeRowBinding)?.recyclerViewRow
        }
    }




}

// The holder sets its adapter's and layout managers' properties through Java-style setters.
private fun MainRecycleAdapter.setKidsMode(kidsMode: Boolean?) {
    this.kidsMode = kidsMode
}

private fun MainRecycleAdapter.setMainListPosition(position: Int?) {
    mainListPosition = position
}

private fun MainRecycleAdapter.setLastFocusedPosition(position: MutableLiveData<Int>?) {
    lastFocusedPosition = position
}

private fun MainRecycleAdapter.setFocusToFirstAfterLoad(focusToFirst: Boolean) {
    focusToFirstAfterLoad = focusToFirst
}

private fun MainRecycleAdapter.setFocusToFirstJustForDescription(focusToFirst: Boolean) {
    focusToFirstJustForDescription = focusToFirst
}

/**
 * These three setters are used only when initRecycleView reuses an existing nested manager.
 */
private fun NestedListRTLLayoutManager.setMainListPosition(position: Int?) {
    mainListPosition = position
}

private fun NestedListRTLLayoutManager.setHorizentalRTLLayoutManager(manager: BaseRTLLayoutManager) {
    horizentalRTLLayoutManager = manager
}

private fun NestedListRTLLayoutManager.setVerticalRTLLayoutmanager(manager: BaseRTLLayoutManager?) {
    verticalRTLLayoutmanager = manager
}
