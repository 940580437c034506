/*
 * Shows a filter screen: a side panel with three selectable lists (sort order, genre, country) and
 * a clear-all button, next to a paged content grid run by SideFilterListBase. initialLoad fetches
 * the filter list only when the view model says it is needed. When the list arrives,
 * listenToViewModel builds the three panels and, if still needed, runs a match-all search. Each
 * panel's selectObserver callback copies viewModel.lastFilterSearchClone, replaces its own field
 * and passes the copy to searchByFilter, which stores it in viewModel.lastFilterSearch and reloads
 * the grid through callSearchAPI. That stored search is the shared state: panels restore their
 * selections from it, and the clear button is shown whenever it differs from SearchParams("*").
 */
package tv.jalvatec.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.logVodCardClick

import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.HomeListAdapter
import tv.jalvatec.adapter.main.home.filter.SelectListAdapter
import tv.jalvatec.adapter.main.home.viewHolder.MainViewHolder
import tv.jalvatec.adapter.main.home.viewHolder.filter.SelectListViewHolder.SelectItem
import tv.jalvatec.api.main.request.model.SearchParams
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.api.main.response.model.FilterListBody
import tv.jalvatec.databinding.FragmentFilterBinding
import tv.jalvatec.di.main.MainScope
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.commons.indexToPosition
import tv.jalvatec.utils.tools.durationUntilNow
import tv.jalvatec.utils.ui.layoutManger.AdvancedGridLayoutManager

/**
 * Gets its view model factory and content adapter from the constructor and passes both to
 * SideFilterListBase, which supplies viewModel, paging, clearList, resetPage and the content list
 * behaviour used below.
 */
@MainScope
class FilterFragment(
    viewModelFactory: ViewModelProvider.Factory,
    private val homeListAdapter: HomeListAdapter,
) : SideFilterListBase(viewModelFactory, homeListAdapter) {

    /**
     * Backing binding, set in onCreateView and cleared in onDestroyView so the fragment does not
     * keep the destroyed view tree.
     */
    private var _fragmentFilterBinding: FragmentFilterBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so
     * callbacks that can outlive the view must not use it.
     */
    val fragmentFilterBinding: FragmentFilterBinding get() = _fragmentFilterBinding!!
    /**
     * Last filter list received from the view model; the country and genre panels are built from
     * it, and a null body leaves those panels empty.
     */
    private var filterBody: FilterListBody? = null

    /**
     * Backing lists handed to the side adapters, cleared and refilled on every initSidePanel;
     * getSpanSizeLookup indexes into these same lists, so they must stay in step with the
     * adapters.
     */
    private val orderListItems = mutableListOf<SelectItem>()
    private val genreListItems = mutableListOf<SelectItem>()
    private val countryListItems = mutableListOf<SelectItem>()

    /**
     * Recreated on every panel init and set before initClearButton attaches its listener, which
     * reads and resets all three.
     */
    private lateinit var orderAdapter: SelectListAdapter
    private lateinit var genreAdapter: SelectListAdapter
    private lateinit var countryAdapter: SelectListAdapter

    /**
     * Stamp taken just before each panel starts observing its selection; sendFilterSelectEvent
     * drops callbacks close to it, so restored selections are not logged as user choices.
     */
    var filterInitializeTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _fragmentFilterBinding = FragmentFilterBinding.inflate(inflater)
        return fragmentFilterBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this fragment is logged as a new page view.
        sendPageViewEvent()
    }

    override val contentListRecyclerView: RecyclerView
        get() = fragmentFilterBinding.recyclerViewMain
    override val loadingMain: ImageView
        get() = fragmentFilterBinding.loadingMain
    override val searchTextMain: TextView
        get() = fragmentFilterBinding.searchTextMain

    override val mainRight: ConstraintLayout
        get() = fragmentFilterBinding.mainRight

    override val recyclerviewLoadingMain: ProgressBar
        get() = fragmentFilterBinding.recyclerviewLoadingMain


    override fun onDestroyView() {
        super.onDestroyView()
        _fragmentFilterBinding = null
    }

    /**
     * When no fetch is needed, the loading view is not shown either.
     */
    override fun initialLoad() {
        if (viewModel.checkFilterListCallNeeded()) {
            viewModel.getFilterListByRetry(requireContext(), viewLifecycleOwner)
            showLoadingView()
        }
    }

    override fun listenToViewModel() {
        super.listenToViewModel()
        // Each non-null filter list rebuilds all panels from scratch; a null emission is ignored
        // and leaves the loading view in place.
        viewModel.observeFilterList().observe(viewLifecycleOwner) {
            it?.let {
                hideLoadingView()
                filterBody = it
                initSidePanel()
                // The match-all search runs only while the view model still reports the call as
                // needed; restored selections reach searchByFilter separately through the panel
                // observers.
                if (viewModel.checkFilterListCallNeeded()) {
                    callSearchAPI(SearchParams("*"))
                }
            }
        }
    }

    /**
     * Every search starts from an empty list, the first page and a reset focus position; the retry
     * helper is given lastPage and the request to repeat for each page.
     */
    private fun callSearchAPI(searchParams: SearchParams) {
        clearList()
        resetPage()
        MainViewHolder.resetLastFocusedPosition()
        setContentListPagingAndCallByRetry({ lastPage }) {
            viewModel.filterByParam(searchParams)
        }
    }

    /**
     * The clear button is set up last, after all three adapters exist, because its click handler
     * reads and resets each of them.
     */
    private fun initSidePanel() {
        initOrderSidePanel()
        initGenreSidePanel()
        initCountrySidePanel()
        initClearButton()
    }

    private fun initCountrySidePanel() {
        // Countries allow several selections at once; each selected item's text goes into
        // SearchParams.country.
        countryListItems.clear()
        filterBody?.countries?.forEach {
            countryListItems.add(SelectItem(it))
        }
        countryAdapter = SelectListAdapter()
        countryAdapter.setSingleSelect(false)
        initSideRecyclerView(
            fragmentFilterBinding.countryList,
            countryListItems,
            countryAdapter, downFocusView = fragmentFilterBinding.clearButton,
            upFocusView = fragmentFilterBinding.genreList
        )
        // Restoring before observing means the observer's first callback can carry the saved
        // selection straight back; searchByFilter only searches again if the rebuilt params differ
        // from the stored ones.
        restoreCountryLastState()
        filterInitializeTime = System.currentTimeMillis()
        countryAdapter.selectObserver.observe(viewLifecycleOwner) { list ->
            val newSearch = viewModel.lastFilterSearchClone
            // A null or emptied selection becomes an empty list here, whereas the genre panel
            // stores null, so the two fields hold different values for "nothing selected".
            val applyCountryFilter = list?.map { it.text } ?: emptyList()
            newSearch.country = applyCountryFilter
            searchByFilter(newSearch)
            sendFilterSelectEvent(newSearch)
        }
    }

    private fun initGenreSidePanel() {
        genreListItems.clear()
        filterBody?.genres?.forEach {
            genreListItems.add(SelectItem(it))
        }
        genreAdapter = SelectListAdapter()
        genreAdapter.setSingleSelect(false)
        initSideRecyclerView(
            fragmentFilterBinding.genreList,
            genreListItems,
            genreAdapter, downFocusView = fragmentFilterBinding.countryList,
            upFocusView = fragmentFilterBinding.recyclerViewOrderList
        )
        restoreGenreLastState()
        filterInitializeTime = System.currentTimeMillis()
        genreAdapter.selectObserver.observe(viewLifecycleOwner) { list ->
            val newSearch = viewModel.lastFilterSearchClone
            val applyGenre = if (list.isNullOrEmpty())
                null
            else
                list.map { it.text }

            newSearch.genre = applyGenre
            searchByFilter(newSearch)
            sendFilterSelectEvent(newSearch)
        }

    }


    /**
     * Sort options are fixed: each item shows a localized label and carries the tag (desc, asc or
     * imdb) that ends up in SearchParams.orderTag.
     */
    private fun initOrderSidePanel() {
        orderListItems.clear()
        orderListItems.add(SelectItem(getString(R.string.desc), "desc"))
        orderListItems.add(SelectItem(getString(R.string.asc), "asc"))
        orderListItems.add(SelectItem(getString(R.string.imdb), "imdb"))

        orderAdapter = SelectListAdapter()
        // Single select, so at most one order applies; the observer reads only the first item.
        orderAdapter.setSingleSelect(true)
        // The order list is the top panel and gets no upFocusView, so moving up out of it finds no
        // target.
        initSideRecyclerView(
            fragmentFilterBinding.recyclerViewOrderList,
            orderListItems,
            orderAdapter, downFocusView = fragmentFilterBinding.genreList
        )

        restoreOrderLastState()
        filterInitializeTime = System.currentTimeMillis()
        orderAdapter.selectObserver.observe(viewLifecycleOwner) { selectItems ->
            val firstOrNull = selectItems?.firstOrNull()
            val newSearch = viewModel.lastFilterSearchClone
            // Tag and title are both cleared when nothing is selected, for example after the clear
            // button sets the value to null.
            newSearch.orderTag = firstOrNull?.tag
            newSearch.orderTitle = firstOrNull?.text
            searchByFilter(newSearch)
            // Only the order panel passes its title as orderText to the analytics event.
            sendFilterSelectEvent(newSearch, firstOrNull?.text)
        }
    }

    private fun initClearButton() {
        fragmentFilterBinding.clearButton.apply {
            setNotSelected()
            setRedColor()
            setText(getString(R.string.clear_all_filter))
            setOnClickListener {
                // Logged before anything is reset, so the event records the selections being
                // cleared.
                sendClearAllFilterEventSent(orderAdapter, genreAdapter, countryAdapter)
                // The search resets to match-all first. Setting each selectObserver to null
                // afterwards notifies the panel observers, which rebuild from that reset clone and
                // go through searchByFilter again.
                searchByFilter(SearchParams("*"))
                orderAdapter.selectObserver.value = null
                genreAdapter.selectObserver.value = null
                countryAdapter.selectObserver.value = null
                focusAfterClear()
            }
            // Initial visibility follows the search already stored in the view model.
            showClearButton(viewModel.lastFilterSearch)
        }
    }

    /**
     * Focuses the last visible country item, next to the clear button, which is usually hidden by
     * now; with no children, getChildAt returns null and nothing is focused.
     */
    private fun focusAfterClear() {
        fragmentFilterBinding.countryList.let {
            it.getChildAt(it.childCount - 1)
        }?.requestFocus()
    }

    /**
     * Matches by tag, not label; if the saved tag matches no item, the adapter's selection is left
     * unchanged.
     */
    private fun restoreOrderLastState() {
        val lastFilterSearch = viewModel.lastFilterSearchClone
        orderListItems.firstOrNull { select ->
            select.tag == lastFilterSearch.orderTag
        }?.let { selectItem ->
            orderAdapter.selectObserver.value = mutableListOf(selectItem)
        }
    }

    /**
     * Selects every genre item whose text is in the saved list, in panel order; a null saved list
     * selects nothing.
     */
    private fun restoreGenreLastState() {
        val lastFilterSearch = viewModel.lastFilterSearchClone
        val select =
            genreListItems.filter { select -> lastFilterSearch.genre?.contains(select.text) == true }
                .toMutableList()
        genreAdapter.selectObserver.value = select
    }

    /**
     * Same rule as the genre restore, applied to countries; saved names that match no item are
     * dropped.
     */
    private fun restoreCountryLastState() {
        val lastFilterSearch = viewModel.lastFilterSearchClone
        val select =
            countryListItems.filter { select -> lastFilterSearch.country?.contains(select.text) == true }
                .toMutableList()
        countryAdapter.selectObserver.value = select
    }

    /**
     * Searches only when the params differ from the stored ones or force is true, so re-selecting
     * the current state does not reload the grid. A null newSearch falls back to match-all.
     */
    private fun searchByFilter(newSearch: SearchParams?, force: Boolean = false) {
        if (viewModel.lastFilterSearch != newSearch || force) {
            viewModel.lastFilterSearch = newSearch ?: SearchParams("*")
            val updatedSearch = viewModel.lastFilterSearch
            showClearButton(updatedSearch)
            // The recycler view's tag carries the current search for code that reads it from the
            // view.
            contentListRecyclerView.tag = updatedSearch
            callSearchAPI(updatedSearch!!)
        }
    }

    /**
     * Visibility depends on equality with SearchParams("*"), not on isEmptyFilter, so params that
     * differ from it in any field keep the button visible.
     */
    private fun showClearButton(search: SearchParams?) {

        fragmentFilterBinding.clearButton.apply {
            if (search == SearchParams("*"))
                visibility = View.GONE
            else {
                visibility = View.VISIBLE
            }
        }
    }

    private fun sendClearAllFilterEventSent(
        orderAdapterValue: SelectListAdapter,
        genreAdapterValue: SelectListAdapter,
        countryAdapterValue: SelectListAdapter,
    ) {
        // Each value is the adapter's selected texts joined together, or an empty string when
        // nothing is selected; year and age are always sent empty.
        val orderEvent = orderAdapterValue.toStringParam()
        val genreEvent = genreAdapterValue.toStringParam()
        val countryEvent = countryAdapterValue.toStringParam()
        Analytics.iAnalyticsInstance.logEvent(
            "clear_all_filters",
            "sort_filter" to orderEvent,
            "genre_filter" to genreEvent,
            "country_filter" to countryEvent,
            "year_filter" to "",
            "age_filter" to "",
        )
    }

    /**
     * joinToString's default separator turns two selected items A and B into "A, B"; a null
     * selection gives "".
     */
    private fun SelectListAdapter.toStringParam(): String {
        val selectItems = selectObserver.value
        val orderText = selectItems?.joinToString { item -> item.text }
        return orderText ?: ""
    }

    private fun sendFilterSelectEvent(newSearch: SearchParams, orderText: String? = null) {
        // Callbacks that arrive within 100 of filterInitializeTime, as measured by
        // durationUntilNow, come from restoring the panels and are not logged.
        if (filterInitializeTime.durationUntilNow() <= 100) {
            return
        } else {
            val orderTitle = newSearch.orderTitle
            // Multiple selections are joined with the default comma separator; absent fields are
            // sent as empty strings.
            val genreTitle =
                newSearch.genre?.joinToString { it }
            val countryTitle =
                newSearch.country?.joinToString { it }
            Analytics.analyticsHelper.sendFilterAttemptEvent(
                newSearch.isEmptyFilter(),
                orderText,
                orderTitle ?: "",
                genreTitle ?: "",
                countryTitle ?: ""
            )
        }
    }

    private fun sendHomeSelectEvent(item: Filter?, mainListPosition: Int?, position: Int?) {
        // mainListPosition is converted by indexToPosition, and categoryName is always empty on
        // this screen.
        val contentPosition = mainListPosition.indexToPosition()
        val categoryName = ""
        Analytics.iAnalyticsInstance.logVodCardClick(
            item?.contentID,
            item?.title,
            categoryName,
            contentPosition,
            position
        )
    }

    private fun sendPageViewEvent() {
        Analytics.analyticsHelper.sendPageViewEvent(Analytics.Page.FILTER)
    }

    /**
     * Empty because content on this screen is loaded only through callSearchAPI when a filter
     * search runs.
     */
    override fun loadContentList() {
    }


    override fun onClickItem(position: Int, item: Filter?, mainListPosition: Int?) {
        // The click is logged before the base class handles it.
        sendHomeSelectEvent(item, mainListPosition, position)
        super.onClickItem(position, item, mainListPosition)
    }

    /**
     * INVISIBLE rather than GONE keeps the panel's space while the filter list loads.
     */
    private fun showLoadingView() {
        fragmentFilterBinding.panelContent.visibility = View.INVISIBLE
        fragmentFilterBinding.rightPanelLoading.visibility = View.VISIBLE
    }

    fun hideLoadingView() {
        fragmentFilterBinding.panelContent.visibility = View.VISIBLE
        fragmentFilterBinding.rightPanelLoading.visibility = View.INVISIBLE
    }

    private fun initSideRecyclerView(
        recyclerView: RecyclerView?,
        selectLsit: List<SelectItem>,
        selectListAdapter: SelectListAdapter,
        firstFocus: Boolean = false,
        downFocusView: View? = null,
        upFocusView: View? = null,
    ): AdvancedGridLayoutManager {
        // Span sizes come from each item's getSizePercentSize with the side list width. With
        // spanCount 100 they act as shares of a 100-column row, so several short labels can sit on
        // one row.
        val spanSizeLookup = getSpanSizeLookup(
            selectLsit,
            resources.getDimension(R.dimen.filter_side_list).toInt()
        )
        val gridLayoutManager = AdvancedGridLayoutManager(
            context = requireContext(),
            orientation = GridLayoutManager.VERTICAL,
            spanCount = 100,
            reverseLayout = false,
            recyclerview = recyclerView!!,
        )
        gridLayoutManager.shouldRelease.set(right = true, left = true, up = true, down = null)
        gridLayoutManager.spanSizeLookup = spanSizeLookup

        selectListAdapter.apply {
            setBaseRTLLayoutManager(gridLayoutManager)
            setList(selectLsit)
        }
        // With a fixed size and no item animator, selection changes redraw items in place without
        // change animations.
        recyclerView?.apply {
            layoutManager = gridLayoutManager
            adapter = selectListAdapter
            setHasFixedSize(true)
            itemAnimator = null
        }

        // Moves focus to the neighbouring panel when it leaves this list; a list target gets its edge child
        gridLayoutManager.setFocusReleaseHandler { direction, focused ->
            when (direction) {
                View.FOCUS_DOWN -> {
                    // A RecyclerView target gets its first visible child, or the list itself if it
                    // has none; leaving the genre list downward lands on the first country item.
                    var viewToFocus: View? = downFocusView
                    (viewToFocus as? RecyclerView)?.let {
                        viewToFocus = it.getChildAt(0) ?: it
                    }
                    viewToFocus?.requestFocus()
                    viewToFocus

                }

                View.FOCUS_UP -> {
                    var viewToFocus: View? = upFocusView
                    (viewToFocus as? RecyclerView)?.let {
                        // Going up lands on the target list's last visible child, so moving up
                        // from the country list reaches the bottom of the genre list.
                        viewToFocus = it.getChildAt(it.childCount - 1) ?: it
                    }
                    viewToFocus?.requestFocus()
                    viewToFocus
                }

                View.FOCUS_LEFT -> {
                    // Leaving to the left hands focus back to the main content grid; focused is
                    // returned only when scrollToLatsItem reports true, otherwise null.
                    mainRecycleAdapter.setLastFocusToFirstIfNeeded()
                    if (mainRecycleAdapter.scrollToLatsItem(true)) focused
                    else null

                }

                else -> return@setFocusReleaseHandler null
            }
        }

        // Delayed so the list has laid out its first item. Touch-mode focusability is turned on
        // only around requestFocus, so the item can take focus even in touch mode and its touch
        // behaviour is restored afterwards.
        if (firstFocus) {
            recyclerView?.postDelayed({
                val downViewHolder = recyclerView.findViewHolderForAdapterPosition(0)
                val itemView = downViewHolder?.itemView
                itemView?.isFocusableInTouchMode = true
                itemView?.requestFocus()
                itemView?.isFocusableInTouchMode = false
            }, 200)
        }
        return gridLayoutManager
    }

    fun getSpanSizeLookup(
        selectList: List<SelectItem>,
        listWidth: Int,
    ): GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // position must be valid for selectList, which is the same list given to the adapter.
        override fun getSpanSize(position: Int) = selectList[position].run {
            getSizePercentSize(listWidth, requireContext())
        }
    }


    /**
     * Redisplay goes back through initialLoad, so the filter list is fetched again only when the
     * view model says it is needed.
     */
    override fun showListOrLoad() {
        initialLoad()
    }

    /**
     * Replaces the grid with a not-found message and hides the loading image.
     */
    override fun showContentEmpty() {
        contentListRecyclerView.visibility = View.GONE
        if (searchTextMain.visibility != View.VISIBLE) {
            searchTextMain.visibility = View.VISIBLE
        }
        searchTextMain.text = getString(R.string.content_not_found)
        loadingMain.visibility = View.GONE
    }
}

// The fragment sets its side list adapters' properties through Java-style setters.
private fun SelectListAdapter.setSingleSelect(singleSelect: Boolean) {
    // The order panel passes true here; the genre and country panels pass false.
    this.singleSelect = singleSelect
}

/**
 * Called for every side list in initSideRecyclerView, before setList hands the adapter its items.
 */
private fun SelectListAdapter.setBaseRTLLayoutManager(manager: AdvancedGridLayoutManager?) {
    baseRTLLayoutManager = manager
}
