/*
 * Abstract base for content-list screens with a right-side panel, fed by the view model's search
 * results, filter results and filter errors. Search items are converted to Filter objects, and
 * both kinds of list go to the HomeListAdapter through setList. An empty result shows the empty
 * state only if the adapter holds nothing. Retryable filter errors hand over to
 * structureRetryHelper. On resume, showListOrLoad compares the adapter's tag with the current
 * kidsMode string to choose between the subclass's initialLoad and the list already held.
 */
package tv.jalvatec.ui.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.HomeListAdapter
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.model.searchToFilter
import tv.jalvatec.ui.BaseViewModel
import tv.jalvatec.utils.retryHelper.shouldRetry
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

abstract class SideFilterListBase(
    viewModelFactory: ViewModelProvider.Factory,
    homeListAdapter: HomeListAdapter
) : BaseContentListFragment(
    viewModelFactory,
    homeListAdapter.requestManager
) {

    abstract val mainRight: ConstraintLayout?

    abstract override val contentListRecyclerView: RecyclerView

    abstract val searchTextMain: TextView

    private val homeListAdapter: HomeListAdapter = homeListAdapter

    /**
     * The two dimensions are added in pixels and then truncated, so 300.6 plus 80.5 gives 381.
     */
    override val rightSideWidth: Int
        get() {
            return (
                    resources.getDimension(R.dimen.right_side_width) +
                            resources.getDimension(R.dimen.nav_bar_width)
                    ).toInt()
        }

    override fun initializeView() {
        super.initializeView()
        (contentListRecyclerView.layoutManager as? AdvancedRTLLinearLayoutManager)?.scrollToFirst =
            false
        (contentListRecyclerView.layoutManager as? AdvancedRTLLinearLayoutManager)?.scrollToEnd =
            false
        // Both auto-scroll flags above are cleared only when the manager is an
        // AdvancedRTLLinearLayoutManager; the list then returns to its last position.
        scrollToLastPosition(true)
        listenToLayout()
    }

    open fun listenToLayout() {}

    override fun listenToViewModel() {

        // The loading indicators follow the filter-loading flag, and messageState goes to both the
        // message and the error handlers.
        viewModel.viewState.observe(viewLifecycleOwner, {
            onLoading(it.isLoadingFilter)
            onMessage(it.messageState)
            onError(it.messageState)
        })
        // Each delivery cancels any pending structure retry; non-empty results become Filter
        // objects, and consumeSearch is called after they are shown.
        viewModel.observeSearch().observe(viewLifecycleOwner) { list ->
            structureRetryHelper?.cancelRetry()
            if (list.isNullOrEmpty().not()) {
                val newList = arrayListOf<Filter>()
                if (list != null) {
                    list.forEach {
                        newList.add(it.searchToFilter())
                    }
                }
                hideContentEmpty()
                setList(newList)
                viewModel.consumeSearch()
            } else {
                // The tag records the kidsMode string in effect now, which showListOrLoad later
                // compares to decide whether to reload.
                mainRecycleAdapter.tag = viewModel.kidsMode.toString()
                if (mainRecycleAdapter.itemCount == 0)
                    showContentEmpty()
            }

        }

        viewModel.observeFilter().observe(viewLifecycleOwner) { list ->
            structureRetryHelper?.cancelRetry()

            // Filter results need no conversion, and an empty result leaves the items already
            // shown.
            if (list.isNullOrEmpty().not()) {
                setList(list)
            } else {
                if (mainRecycleAdapter.itemCount == 0)
                    showContentEmpty()
            }
        }

        viewModel.observeFilterError().observe(viewLifecycleOwner) {
            // Only codes accepted by shouldRetry start a retry.
            if (shouldRetry(it.state.code))
                structureRetryHelper?.retry(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoading(state: Boolean) {
        // Indicators appear only while loading and isScrollingToLastClickedItem holds. A
        // filterPage above zero shows the in-list loader and page zero the full-screen one.
        // Otherwise only the in-list loader and the search text are hidden.
        if (state && isScrollingToLastClickedItem()) {
            val value = viewModel.viewState.value
            if (value != null) {
                if (value.filterPage > 0) {
                    recyclerviewLoadingMain.visibility = View.VISIBLE
                    searchTextMain.visibility = View.GONE
                } else {
                    loadingMain.visibility = View.VISIBLE
                    searchTextMain.visibility = View.GONE
                }
            }
        } else {

            recyclerviewLoadingMain.visibility = View.GONE
            searchTextMain.visibility = View.GONE
        }
    }

    /**
     * Filter List Controllers
     */

    override val mainRecycleAdapter: HomeListAdapter
        get() = homeListAdapter

    /**
     * Both flags read false when no view state has been set.
     */
    val loading: Boolean
        get() = (viewModel.viewState.value)?.isLoadingFilter ?: false

    val lastPage: Boolean
        get() = (viewModel.viewState.value)?.isLastPageFilter ?: false

    override fun onResume() {
        super.onResume()
        showListOrLoad()
        showNavbar()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter shows content only and does not move focus to its first item after a load.
        homeListAdapter.focusToFirstAfterLoad = false
        homeListAdapter.justContentMode = true
        showNavbar()
    }

    open fun showListOrLoad() {
        val viewKidsMode = viewModel.kidsMode.toString()
        // For example, a tag of "false" with kidsMode now true gives "true", which differs, so
        // initialLoad runs even though items exist.
        if (mainRecycleAdapter.itemCount == 0 || mainRecycleAdapter.tag != viewKidsMode)
            initialLoad()
        else
            showList()
    }

    fun setList(filterList: List<Filter>?) {
        showList()
        // A null list clears the adapter, and otherwise its items are filled; either way the last
        // scroll position is restored afterwards.
        filterList?.let {
            fillContentList(filterList)
        } ?: clearList()
        scrollToLastPosition(true)
    }

    override fun showList() {
        loadingMain?.visibility = View.GONE
        contentListRecyclerView?.visibility = View.VISIBLE
        searchTextMain?.visibility = View.GONE
    }

    abstract fun initialLoad()


    fun resetPage() {
        // Resets only the "filter" page counter, so later loads start from the first page.
        viewModel.resetPage(dataType = "filter")
    }

    override fun scrollToPosition(): Boolean {
        return mainRecycleAdapter.scrollToLatsItem(true)
    }

    override fun handleScrollBlocking(inScrollMode: Boolean) {
        super.handleScrollBlocking(inScrollMode)
        // While scrolling, the right panel blocks focus to its children; otherwise the panel
        // itself takes focus before its descendants.
        if (inScrollMode)
            mainRight?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        else
            mainRight?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    override fun handleFocusRelese(direction: Int, view: View): View? {
        // Focus release is never redirected here.
        return null
    }

    companion object {
        /**
         * The filter error observer, for the Java handler that wraps it; returns the Unit object.
         */
        @JvmStatic
        fun handleFilterError(fragment: SideFilterListBase, error: BaseViewModel.ErrorObserveData<*>): Unit? {
            // Uses the same retry rule as the observeFilterError observer.
            if (shouldRetry(error.state.code))
                fragment.structureRetryHelper?.retry(true)
            return Unit
        }
    }
}
