/*
 * Lays a paged list of Filter items into a vertical RecyclerView as grid rows (HomePageRow), each
 * holding at most HomeListViewHolder.spanCount items. Subclasses supply the adapter, views and
 * loadContentList, which runs on every onResume. Paging starts with setContentListPagingAndCall,
 * which stores the last-page check and load callback, enables paging and fetches the first page;
 * the scroll listener from initRecycleView then asks for more while not loading and not on the
 * last page. Each loaded page goes through fillContentList, which tops up a partly filled last
 * grid row, splits the rest into new rows and clears the loading flag. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package tv.jalvatec.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retry.RetryHelper
import tv.jalvatec.R
import tv.jalvatec.adapter.LinearPaginationListener
import tv.jalvatec.adapter.main.home.ContentClickListener
import tv.jalvatec.adapter.main.home.HomeListAdapter
import tv.jalvatec.adapter.main.home.HomeStickyHeaderItemDecoration
import tv.jalvatec.adapter.main.home.viewHolder.HomeListViewHolder
import tv.jalvatec.adapter.main.home.viewHolder.MainViewHolder
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.api.main.response.model.HomePageRow
import tv.jalvatec.databinding.FragmentContentListBinding
import tv.jalvatec.ui.main.functionality.HomeStickyListener
import tv.jalvatec.utils.commons.indexToPosition
import tv.jalvatec.utils.retryHelper.initializeRetryHelper
import tv.jalvatec.utils.states.MessageState
import tv.jalvatec.utils.states.STATUS
import tv.jalvatec.utils.tools.clearViewPoolAndAdapter
import tv.jalvatec.utils.ui.getScreenWidth
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

/**
 * Base for content list screens; item clicks go through the default ContentClickListener handling
 * and then open the player page.
 */
abstract class BaseContentListFragment(
        viewModelFactory: ViewModelProvider.Factory,
        requestManager: RequestManager,
) : BaseMainFragment(viewModelFactory, requestManager), ContentClickListener {

    abstract fun loadContentList()

    /**
     * Copied from viewModel by initKidsMode, which initRecycleView calls; until then profileAge
     * stays -1.
     */
    var kidsMode: Boolean = false
    var profileAge: Int = -1

    abstract val mainRecycleAdapter: HomeListAdapter
    abstract val rightSideWidth: Int
    abstract val contentListRecyclerView: RecyclerView?
    abstract val loadingMain: ImageView
    abstract val recyclerviewLoadingMain: ProgressBar
    private var _binding: FragmentContentListBinding? = null
    val binding
        get() = _binding!!
    /**
     * Shared by both retry paths; initializeRetryHelper receives the current helper and a setter
     * to store any new one.
     */
    var structureRetryHelper: RetryHelper? = null
    /**
     * Starts true and is set true again before every load; only contentListLoadCompleted clears
     * it, and the scroll listener requests nothing while it is true.
     */
    private var isContentListLoading = true
    /**
     * Reports false while no last-page callback has been registered.
     */
    internal open fun getIsContentListLastPage(): Boolean = contentListIsLastPage?.invoke() ?: false
    internal open fun getIsContentListLoading(): Boolean = isContentListLoading

    /**
     * False until setContentListPagingAndCall runs; while false the scroll listener treats the
     * list as its last page and never loads.
     */
    internal var structureHasContentList: Boolean = false
    internal var contentListLoadMore: (() -> Unit)? = null
    internal var contentListIsLastPage: (() -> Boolean)? = null

    fun initKidsMode() {
        kidsMode = viewModel.kidsMode
        profileAge = viewModel.profileAge
    }

    /**
     * Available width is screen width minus rightSideWidth minus twice the row padding, divided by
     * one item width and truncated; e.g. 1920 - 200 - 2*40 = 1640, /300 = 5.46, so 5 columns, and
     * 0 when one item does not fit.
     */
    private fun getGridSpanCount(): Int {
        return run {
            val itemWidth = MainViewHolder.calculateWidth(requireContext())
            val leftPadding = getScreenWidth(requireContext()) - rightSideWidth - resources.getDimension(R.dimen.recycleView_item_row_padding) * 2
            (leftPadding / itemWidth).toInt()
        }
    }

    /**
     * Returns null when no view holder is bound at that position yet, which the caller uses to
     * retry later; items are added only when the holder is a HomeListViewHolder.
     */
    private fun addItemsToLastViewHolder(lastItemIndex: Int, remainingItems: List<Filter>): RecyclerView.ViewHolder? {
        return contentListRecyclerView?.run {
            val list = findViewHolderForAdapterPosition(lastItemIndex)
            (list as? HomeListViewHolder)?.addItems(remainingItems)
            list
        }
    }

    /**
     * Slices the list into spanCount-sized rows, e.g. 7 items with spanCount 3 give rows of 3, 3
     * and 1; only the first row gets the header, and only when it is not blank.
     */
    private fun addRowItems(list: List<Filter>, header: String? = null) {
        var i = 0
        var items = getItems(list, i, HomeListViewHolder.spanCount)
        val rows = arrayListOf<HomePageRow>()

        while (items.isNotEmpty()) {
            rows.add(
                    HomePageRow(type = "normal_custom", showGridList = true, autoFilterList = items.toMutableList())
            )
            items = getItems(list, ++i, HomeListViewHolder.spanCount)
        }
        CoroutineScope(Dispatchers.Main).launch {
            contentListRecyclerView ?: return@launch

            if (header.isNullOrBlank().not()) {
                rows.firstOrNull()?.let {
                    it.mainTitle = header
                    it.isHeader = true
                }
            }

            mainRecycleAdapter.addToList(rows)
            contentListLoadCompleted()
            showList()
        }
    }

    /**
     * Flat index is row times spanCount plus the converted item position, e.g. row 2 with
     * spanCount 4 starts at 8; a null row or position counts as 0.
     */
    fun getListPosition(mainListPosition: Int?, position: Int?): Int {
        var listPosition = (mainListPosition ?: 0) * HomeListViewHolder.spanCount
        listPosition += position?.run { indexToPosition() } ?: 0
        return listPosition
    }

    /**
     * A null or empty page adds nothing and only ends the loading state, so an empty page stops
     * further requests only through the last-page check.
     */
    internal fun fillContentList(list: List<Filter>?, title: String? = null) {
        if (list.isNullOrEmpty()) {
            contentListLoadCompleted()
            return
        }

        // The span count is computed here, before the coroutine, and it drives both the
        // top-up of the last row and the splitting into rows.
        HomeListViewHolder.spanCount = getGridSpanCount()
        CoroutineScope(Dispatchers.Main).launch {
            contentListRecyclerView ?: return@launch

            // Index of the last adapter row; it is -1 for an empty adapter, which yields no last
            // row, so every item starts new rows under the title.
            val structureRowsSize = mainRecycleAdapter.itemCount - 1

            val lastRow = if (structureRowsSize >= 0 && mainRecycleAdapter.itemCount > structureRowsSize) {
                mainRecycleAdapter.getItem(structureRowsSize) as HomePageRow?
            } else null

            // Only a grid row can be topped up; the title is used only on the else path, so pages
            // appended after a grid row get no header.
            if (lastRow?.showGridList == true) {
                // A grid row with no item list counts as spanCount + 1, so it is treated as full
                // and never topped up.
                val lastRowTotalItems = lastRow.autoFilterList?.size ?: HomeListViewHolder.spanCount + 1
                if (lastRowTotalItems < HomeListViewHolder.spanCount) {
                    // E.g. spanCount 5 with 3 items in the last row takes the first 2 items of
                    // this page.
                    val lastRemainingItems = getItems(list, 0, HomeListViewHolder.spanCount - lastRowTotalItems)
                    lastRow.autoFilterList = lastRow.autoFilterList?.plus(lastRemainingItems)

                    // The row model is updated at once, but the bound view holder must be updated
                    // too; if it is not laid out yet, one retry runs after 200 ms.
                    CoroutineScope(Dispatchers.Main).launch {
                        contentListRecyclerView ?: return@launch

                        // In some cases, item can not be found in list or not found yet
                        addItemsToLastViewHolder(structureRowsSize, lastRemainingItems)
                                ?: contentListRecyclerView?.postDelayed({
                                    addItemsToLastViewHolder(structureRowsSize, lastRemainingItems)
                                }, 200)
                    }
                    // Number of items the top-up consumed; e.g. 2 of a 7-item page, leaving 5 for
                    // new rows, while a 2-item page leaves nothing and just ends loading.
                    val remainingItems = HomeListViewHolder.spanCount - lastRowTotalItems
                    if (remainingItems < list.size) {
                        addRowItems(list.drop(remainingItems))
                    } else {
                        contentListLoadCompleted()
                    }
                } else {
                    addRowItems(list)
                }
            } else {
                addRowItems(list, title)
            }
        }
    }

    /**
     * E.g. size 3, i 2, list of 7 gives start 6, end min(9, 7) = 7, so one item; a start past the
     * end returns an empty list, which ends the addRowItems loop.
     */
    private fun getItems(list: List<Filter>, i: Int, size: Int): List<Filter> {
        val start = size * i
        val end = (size + start).let { if (it >= list.size) list.size else it }
        return if (start <= end) {
            list.subList(start, end)
        } else listOf()
    }

    fun clearList() {
        mainRecycleAdapter.clearListAndNotify()
    }

    internal fun contentListLoadCompleted() {
        isContentListLoading = false
    }

    override fun initializeView() {
        initRecycleView()
        listenToViewModel()
    }

    @CallSuper
    open fun onLoading(isLoading: Boolean) {
        // The full-screen loader replaces the list only when loading starts while scrolling to the
        // last clicked item and no rows exist yet; every other case hides both loaders.
        if (isLoading && isScrollingToLastClickedItem() && mainRecycleAdapter != null && mainRecycleAdapter.itemCount == 0) {
            contentListRecyclerView!!.visibility = View.INVISIBLE
            loadingMain.visibility = View.VISIBLE
        } else {
            loadingMain.visibility = View.GONE
            recyclerviewLoadingMain.visibility = View.GONE
        }
    }

    override fun scrollToPosition(): Boolean {
        return if (mainRecycleAdapter != null) {
            mainRecycleAdapter.scrollToLatsItem(false)
        } else {
            false
        }
    }

    /**
     * Focus leaving the list goes to the navbar's last focused item; the cast throws
     * ClassCastException if the host activity is not MainActivity.
     */
    @CallSuper
    open fun handleFocusRelese(direction: Int, view: View): View? {
        return (activity as MainActivity).navbar.lastFocusedItem
    }

    open fun initRecycleView() {
        initKidsMode()
        mainRecycleAdapter.kidsMode = kidsMode
        mainRecycleAdapter.setReference(this)
        // The layout manager is created only once, so a reused RecyclerView keeps its existing
        // manager and scroll state.
        if(contentListRecyclerView!!.layoutManager==null){
        contentListRecyclerView!!.layoutManager = AdvancedRTLLinearLayoutManager(requireContext(), orientation = RecyclerView.VERTICAL, reverseLayout = false, contentListRecyclerView!!).also {
            it.scrollToFirst = true
            it.focusReleaseHandler = { position: Int, view: View -> handleFocusRelese(position, view) }
            it.scrollingStateHnadler = { isScrolling: Boolean -> handleScrollBlocking(isScrolling) }
        }}
        if (contentListRecyclerView!!.adapter != mainRecycleAdapter)
            contentListRecyclerView!!.adapter = mainRecycleAdapter
        // Stays null if a pre-existing layout manager is of another type.
        mainRecycleAdapter.baseRTLLayoutManager = contentListRecyclerView!!.layoutManager as? AdvancedRTLLinearLayoutManager
        contentListRecyclerView!!.itemAnimator = null
        contentListRecyclerView!!.setHasFixedSize(false)
        val scrollListener = object : LinearPaginationListener(contentListRecyclerView!!.layoutManager as LinearLayoutManager, 0) {
            override fun loadMoreItems() {
                if (structureHasContentList)
                    loadMoreContentListItemsByRetry()
            }

            override fun isLastPage(): Boolean {
                return if (structureHasContentList) {
                    getIsContentListLastPage()
                } else {
                    true
                }
            }

            override fun isLoading(): Boolean {
                return if (structureHasContentList) {
                    getIsContentListLoading()
                } else {
                    false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // RecyclerView also calls onScrolled with zero deltas after layout passes, which
                // must not reset the cover.
                if (dx == 0 && dy == 0)
                    return

                mainRecycleAdapter.whiteCoverLiveData.value = -1
            }
        }

        with(contentListRecyclerView!!) {
            // Clearing first keeps repeated initRecycleView calls from stacking pagination
            // listeners.
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
            addItemDecoration(HomeStickyHeaderItemDecoration(
                    HomeStickyListener(requireContext(), mainRecycleAdapter, kidsMode)
            ))
        }
    }

    open fun listenToViewModel() {
        with(viewModel) {
            // Each view state's message goes to both onMessage and onError.
            viewState.observe(viewLifecycleOwner, Observer { state ->
                onMessage(state.messageState)
                onError(state.messageState)
            })
        }
    }

    override fun onClickItem(position: Int) {
        super<ContentClickListener>.onClickItem(position)
    }

    override fun onClickItem(position: Int, item: Filter?, mainListPosition: Int?) {
        super<ContentClickListener>.onClickItem(position, item, mainListPosition)
        this.openPlayerPage(item)
    }

    override fun onFocusChange(isFocused: Int?, id: Int?) {
        super<ContentClickListener>.onFocusChange(isFocused, id)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
             ): View {
        _binding = FragmentContentListBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation.
        loadContentList()
        showNavbar()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
                              ) {
        super.onViewCreated(view, savedInstanceState)
        showNavbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapter resources are released before the binding is dropped.
        releaseAdapter()
        _binding = null
    }

    private fun releaseAdapter() {
        contentListRecyclerView?.clearViewPoolAndAdapter()
        mainRecycleAdapter.releaseResource()
    }

    internal open fun showContentEmpty() {
        contentListRecyclerView!!.visibility = View.GONE
    }

    /**
     * A null RecyclerView throws here; the exception is caught and printed instead of propagating.
     */
    internal open fun hideContentEmpty() {
        try {
            contentListRecyclerView!!.visibility = View.VISIBLE
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    /**
     * Only error-typed states that carry a message hide the list.
     */
    open fun onError(messageState: MessageState) {
        if (messageState.message != null && messageState.messageType == STATUS.ERROR) {
            showContentEmpty()
        }
    }

    internal open fun loadMoreContentListItems() {
        contentListLoadMore?.invoke()
    }

    /**
     * Wraps each page request in the shared retry helper.
     */
    internal open fun loadMoreContentListItemsByRetry() {
        initializeRetryHelper(requireContext(), viewLifecycleOwner, structureRetryHelper, { structureRetryHelper = it }) { loadMoreContentListItems() }
    }

    open fun showList() {
    }

    /**
     * Wraps loadMore so every call first sets the loading flag, enables paging, then fetches the
     * first page immediately.
     */
    internal open fun setContentListPagingAndCall(
            contentListIsLastPage: () -> Boolean,
            loadMore: () -> Unit,
                                        ) {
        this.contentListIsLastPage = contentListIsLastPage
        this.contentListLoadMore = {
            isContentListLoading = true
            loadMore()
        }
        structureHasContentList = true
        isContentListLoading = true
        contentListLoadMore?.invoke()
    }

    internal open fun setContentListPagingAndCallByRetry(
            contentListIsLastPage: () -> Boolean,
            loadMore: () -> Unit,
                                               ) {
        // Same setup as setContentListPagingAndCall, but run through the shared retry helper.
        initializeRetryHelper(requireContext(), viewLifecycleOwner, structureRetryHelper, { structureRetryHelper = it }) { setContentListPagingAndCall(contentListIsLastPage, loadMore) }
    }
}
