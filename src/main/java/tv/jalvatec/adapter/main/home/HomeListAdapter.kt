/*
 * Feeds the home screen's vertical list of HomePageRow rows, each shown by a holder that carries
 * its own nested list of content. Rows pass through applyVisibleFilter before display, and
 * getItemViewType gives the two custom row types a full HomeListViewHolder and every other row an
 * EmptyViewHolder. The Glide RequestManager, the shared view pool and whiteCoverLiveData reach
 * holders when they are created, while the layout manager, click listener, focus flags and kids
 * mode are copied in on each bind. Returning to a saved row and column runs in stages: scroll the
 * outer list, wait for it to idle and the row to render, scroll to the row, then optionally focus
 * the column.
 */
package tv.jalvatec.adapter.main.home

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import android.view.ViewGroup

import com.bumptech.glide.RequestManager

import tv.jalvatec.adapter.RenderWatchable
import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.home.viewHolder.EmptyViewHolder
import tv.jalvatec.adapter.main.home.viewHolder.HomeListViewHolder
import tv.jalvatec.adapter.main.home.viewHolder.MainViewHolder
import tv.jalvatec.api.main.response.model.HomePageRow
import tv.jalvatec.databinding.ItemHomeRowBinding
import tv.jalvatec.databinding.ItemHomeRowContentBinding
import tv.jalvatec.utils.commons.doWhenScrollIsIdle
import tv.jalvatec.utils.states.GlobalState
import tv.jalvatec.utils.states.state.UserState
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class HomeListAdapter(
    val requestManager: RequestManager,
    private val globalState: GlobalState<UserState>,
    override var doAfterRender: (() -> Unit)? = null,
    override var index: Int? = null
) : AdapterBase<Any?, HomeListViewHolder>(), RenderWatchable {

    var contentClickListener: ContentClickListener? = null
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    var focusToFirstAfterLoad: Boolean = false
    var justContentMode: Boolean = false
    var kidsMode: Boolean? = null
    /**
     * Starts at 1 and is handed to every full row holder at creation, so all rows share one
     * instance.
     */
    val whiteCoverLiveData = MutableLiveData<Int>(1)
    /**
     * One pool shared by all row holders, so their nested lists can reuse item views across rows;
     * releaseResource clears it.
     */
    val recyclerViewPool = RecyclerView.RecycledViewPool()
    var focusToFirstJustForDescription: Boolean = true

    /**
     * Keeps only rows that have children or an autoFilterList, replaces the adapter's list with
     * them and returns the result, so an empty input leaves the adapter empty.
     */
    fun applyVisibleFilter(list: List<HomePageRow>): List<HomePageRow> {
        var _list = ArrayList<HomePageRow>()
        list.forEach {
            if (isRowEmpty(it)) {
                return@forEach
            } else {
                _list.add(it)
            }
        }
        setList(_list)
        return _list
    }

    override fun getItemViewType(position: Int): Int {
        // Every item must be a HomePageRow or this cast throws; for example, type normal_custom_tv
        // yields view type 1 and any other type yields 0.
        val homeItem = getItem(position) as HomePageRow
        return if (homeItem.type == NORMAL_CUSTOM || (homeItem.type == NORMAL_CUSTOM_TV)) NORMAL_CUSTOM_VIEW_TYPE
        else 0
    }

    override fun onBindViewHolder(holder: HomeListViewHolder, position: Int) {
        holder.apply {
            // Settings are copied on every bind because a recycled holder may still carry values
            // from an earlier row.
            mainListPosition = position
            this.baseRTLLayoutManager = this@HomeListAdapter.baseRTLLayoutManager
            this.focusToFirstAfterLoad = this@HomeListAdapter.focusToFirstAfterLoad
            this.focusToFirstJustForDescription =
                this@HomeListAdapter.focusToFirstJustForDescription
            this.contentClickListener = this@HomeListAdapter.contentClickListener
            bind(
                getItem(position) as HomePageRow, kidsMode, justContentMode
            )
        }
        performAfterRender(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeListViewHolder {
        // justContentMode is read only here, so changing it later affects only holders created
        // afterwards.
        val binding = if (justContentMode) {
            ItemHomeRowContentBinding.inflate(parent.context.layoutInflater, parent, false)
        } else {
            ItemHomeRowBinding.inflate(parent.context.layoutInflater, parent, false)
        }
        return if (viewType == NORMAL_CUSTOM_VIEW_TYPE) {
            HomeListViewHolder(
                binding,
                parent.context,
                requestManager,
                recyclerViewPool,
                globalState,
                whiteCoverLiveData,
            )
        } else {
            EmptyViewHolder(parent.context, requestManager, recyclerViewPool, globalState)
        }
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position) as HomePageRow
        return item.hashCode().toLong()
    }


    override fun addToList(list: List<Any?>) {
        // Null or empty batches are ignored.
        if (!list.isNullOrEmpty()) {
            super.addToList(list)
        }
    }

    fun releaseResource() {
        baseRTLLayoutManager = null
        setReference(null)
        recyclerViewPool.clear()
    }

    fun scrollToItem(columnPosition: Int?, rowPosition: Int?, requestFocus: Boolean = false): Boolean {
        rowPosition?.let { row ->
            val recyclerview = baseRTLLayoutManager?.recyclerview
            val watchable = recyclerview?.adapter as? RenderWatchable
            recyclerview?.scrollToPosition(row)
            // Once the list stops, wait for the row to be rendered before scrolling inside it
            recyclerview?.doWhenScrollIsIdle {
                if (watchable == null) {
                    // Without a render hook on the adapter, a fixed 100 ms delay gives the row
                    // time to appear before smoothScroll runs.
                    recyclerview?.postDelayed({
                        smoothScroll(row, columnPosition, requestFocus)
                    }, 100)
                } else {
                    watchable.doAfterRender(row, recyclerview) {
                        smoothScroll(row, columnPosition, requestFocus)
                    }
                }
            }
        }
        // True only when a non-negative row was given, for example null becomes -1 and returns
        // false; it reports that the request was made, not that the scroll has finished.
        return (rowPosition ?: -1) >= 0
    }

    fun scrollToLatsItem(requestFocus: Boolean = false): Boolean {
        return scrollToItem(
            MainViewHolder.lastFocusedListPosition,
            MainViewHolder.lastFocusedMainListPosition,
            requestFocus
        )
    }


    fun setKidsMode(flag: Boolean) {
        kidsMode = flag
    }


    fun setLastFocusToFirstIfNeeded() {
        // If either saved position is missing, both reset to 0, so (null, 5) becomes (0, 0).
        if (MainViewHolder.lastFocusedListPosition == null || MainViewHolder.lastFocusedMainListPosition == null) {
            MainViewHolder.lastFocusedListPosition = 0
            MainViewHolder.lastFocusedMainListPosition = 0
        }

    }


    private fun requestFocusForColumn(row: Int, column: Int?) {
        baseRTLLayoutManager?.let {
            val viewHolder =
                baseRTLLayoutManager?.recyclerview?.findViewHolderForAdapterPosition(row)
            // Only a row bound as a HomeListViewHolder with a column given gets its nested list
            // scrolled, and that column is focused once the nested list idles plus 100 ms.
            if (viewHolder is HomeListViewHolder) {
                column?.let {
                    val mainRecyclerAdapter = viewHolder.mainRecyclerAdapter
                    mainRecyclerAdapter?.baseRTLLayoutManager?.apply {
                        recyclerview.scrollToPosition(it)
                        recyclerview.doWhenScrollIsIdle {
                            recyclerview.postDelayed({
                                scrollAndRequestFocusFor(it) {}
                            }, 100)
                        }
                    }
                }
            }
        }
    }

    private fun smoothScroll(row: Int, column: Int?, requestFocus: Boolean = false) {
        // Focus is requested from justScroll's callback, so the holder lookup runs after the outer
        // scroll to the row.
        baseRTLLayoutManager?.justScroll(row) {
            if (requestFocus) requestFocusForColumn(row, column)
        }
    }


    private fun isRowEmpty(row: HomePageRow): Boolean {
        return (row.children.isNullOrEmpty() && row.autoFilterList.isNullOrEmpty())
    }

    fun setReference(referenceToParent: ContentClickListener?) {
        this.contentClickListener = referenceToParent
    }

    companion object {
        const val NORMAL_CUSTOM = "normal_custom"
        const val NORMAL_CUSTOM_TV = "normal_custom_tv"
        private const val NORMAL_CUSTOM_VIEW_TYPE = 1
    }
}
