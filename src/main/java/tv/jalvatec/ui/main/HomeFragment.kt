/*
 * Shows a home screen of content rows on TV, built from a structure page that is picked either by
 * a link passed in the arguments or by an alias chosen from kids mode. Loading runs
 * loadContentList → loadOrShowContent → getStructureByRetry, then through the retry helper into
 * getStructure, which hands the link's path segments to loadStructureLink. View-model LiveData
 * observers fill the adapter and then post null to consume each result. structureLink and the
 * adapter's tag are shared state that decide whether rows can be reused. A success resets the
 * retry helper, and each error code that shouldRetry accepts flags it for another attempt.
 */
package tv.jalvatec.ui.main

import analytics.logVodCardClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import render.RenderWatchHelper.whenViewRendered
import tv.jalvatec.adapter.main.home.HomeListAdapter
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.api.main.response.model.HomePageRow
import tv.jalvatec.ui.main.functionality.getPathSegments
import tv.jalvatec.ui.main.functionality.loadStructureLink
import tv.jalvatec.ui.main.viewModel.CategoryContentViewModel
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.commons.indexToPosition
import tv.jalvatec.utils.retryHelper.initializeRetryHelper
import tv.jalvatec.utils.retryHelper.shouldRetry

open class HomeFragment(
    viewModelFactory: ViewModelProvider.Factory,
    private val homeListAdapter: HomeListAdapter
) : BaseContentListFragment(viewModelFactory, homeListAdapter.requestManager) {

    /**
     * Starts as the "structure_link" argument and is kept equal to the adapter tag by setLinkTag.
     * It is set to null when the profile changes.
     */
    var structureLink: String? = null
    /**
     * Third path segment of the last loaded link, set just before that structure or meta content
     * is requested.
     */
    internal var structureAlias: String? = null

    override val mainRecycleAdapter: HomeListAdapter
        get() = homeListAdapter

    override fun loadContentList() {
        loadOrShowContent()
    }

    fun loadOrShowContent() {
        // Rows are reused only when the adapter holds items that were loaded for the same link.
        // For example, after the link changes from ".../s/kids" to another link, the tags differ
        // and a full reload runs.
        if (mainRecycleAdapter.itemCount > 0 && mainRecycleAdapter.tag == structureLink) {
            showList()
        } else {
            loadContent()
        }
    }

    override fun scrollToPosition(): Boolean {
        return homeListAdapter.scrollToLatsItem(true)
    }

    val categoryContentViewModel: CategoryContentViewModel by viewModels {
        viewModelFactory
    }

    private fun resetPage() {
        viewModel.resetPage("home")
    }

    open fun focusJustForDescription(): Boolean {
        return true
    }

    internal open fun sendPageViewEvent() {
        if (kidsMode) {
            Analytics.analyticsHelper.sendPageViewEvent(Analytics.Page.KIDS_VOD)

        } else {
            Analytics.analyticsHelper.sendPageViewEvent(Analytics.Page.VOD)
        }
    }

    private fun loadContent() {
        getStructureByRetry(structureLink)
    }

    private fun readArgument() {
        structureLink = arguments?.get("structure_link") as? String
    }

    override fun listenToViewModel() {
        super.listenToViewModel()
        // Each view-state emission drives the loading indicator from isLoadingHomeList.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            onLoading(viewState.isLoadingHomeList)
        }
        listenToStructurePage()
        listenToCategoryContentList()
    }

    /**
     * Shows the main loading view only while a view state exists. When loading ends, only the
     * recycler loading view is hidden.
     */
    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            viewModel.viewState.value?.let {
                showMainLoading()
            }
        } else {
            binding.recyclerviewLoadingMain.visibility = View.INVISIBLE
        }
    }

    private fun listenToStructurePage() {
        viewModel.stopLoadingStructurePage()
        // Every emission resets the retry helper, including the null this observer posts itself.
        viewModel.observeHomeList().observe(viewLifecycleOwner) {
            structureRetryHelper?.reset()
            if (it != null) {
                fillListsByHomeBody(it.pageRows)
                // Posting null consumes the rows, so a later observer does not get the same rows
                // replayed from LiveData.
                viewModel.observeHomeList().postValue(null)
            }
        }
        viewModel.observeHomeListError().observe(viewLifecycleOwner) {
            // Only codes that shouldRetry accepts mark a retry as needed. All other errors are
            // left unhandled here.
            if (shouldRetry(it.state.code)) {
                structureRetryHelper?.setRetryNeeded(true)
            }
        }
    }

    private fun listenToCategoryContentList() {
        // Clears any stale result synchronously before observing, so the new observer does not
        // refill old content.
        categoryContentViewModel.observeCategoryContentList().value = null
        categoryContentViewModel.stopLoadingCategoryContents()
        categoryContentViewModel.observeCategoryContentList().observe(viewLifecycleOwner) { result ->
            result?.let {
                structureRetryHelper?.reset()
                // Only the first character of the name is passed on, or null when there is no
                // name.
                fillContentList(it.result, it.name?.let { name -> name.firstOrNull() })
                categoryContentViewModel.observeCategoryContentList().postValue(null)
            }
        }
        categoryContentViewModel.categoryContentCallError().observe(viewLifecycleOwner) {
            if (shouldRetry(it.state.code)) {
                structureRetryHelper?.setRetryNeeded(true)
            }
        }
    }

    fun getMetaContent(metaId: String) {
        // The paging check reads the view state at call time. A missing state counts as not the
        // last page.
        setContentListPagingAndCallByRetry({ autoRowLastPage }) {
            categoryContentViewModel.getCategoryContents(metaId, true)
        }
    }

    private val autoRowLastPage: Boolean
        get() = categoryContentViewModel.viewState.value?.categoryContentIsLastPage == true

    internal open fun getStructure(link: String?) {
        initKidsMode()
        // A null or blank link is replaced by the alias URL, and the method calls itself once with
        // it. For example, in kids mode the link becomes ".../s/kids".
        if (link.isNullOrBlank()) {
            getStructure("https://streaming.example/s/" + getStructureAlias(kidsMode, profileAge))
        } else {
            setLinkTag(link)
            val pathSegments = getPathSegments(link)
            // Only a link with exactly three path segments starts a load. Any other link leaves
            // the list untouched, although it still updates the tag.
            if (!link.isNullOrBlank() && pathSegments != null && pathSegments.count() == 3) {
                clearList()
                this.loadStructureLink(pathSegments)
            }
        }
    }

    internal fun loadMetaContent(pathSegments: List<String>) {
        // Index 2 holds the alias, so the caller must supply at least three segments.
        val alias = pathSegments[2]
        structureAlias = alias
        resetPage()
        getMetaContent(alias)
        mainRecycleAdapter.clearListAndNotify()
    }

    internal fun loadStructure(pathSegments: List<String>) {
        val alias = pathSegments[2]
        structureAlias = alias
        resetPage()
        viewModel.getStructurePage(alias)
        mainRecycleAdapter.clearListAndNotify()
    }

    private fun setLinkTag(link: String?) {
        mainRecycleAdapter.tag = link
        structureLink = link
    }

    /**
     * Order matters here: the page is reset, the adapter is cleared and re-tagged, and kids mode
     * is copied before the retry helper runs getStructure. The helper instance is stored through
     * the callback so that later retries and resets use it.
     */
    internal open fun getStructureByRetry(link: String?) {
        initKidsMode()
        resetPage()
        homeListAdapter.clearListAndNotify()
        setLinkTag(link)
        mainRecycleAdapter.kidsMode = kidsMode
        initializeRetryHelper(requireContext(), viewLifecycleOwner, structureRetryHelper, {
            structureRetryHelper = it
        }, {
            getStructure(link)
        })
    }

    /**
     * Chooses the alias from kids mode alone; open so subclasses can use profileAge.
     */
    internal open fun getStructureAlias(kidsMode: Boolean, profileAge: Int): String {
        return if (kidsMode) {
            "kids"
        } else {
            "MovieSeries"
        }
    }

    /**
     * A null or empty body leaves both the list and its visibility unchanged.
     */
    internal fun fillListsByHomeBody(body: List<HomePageRow>?) {
        body?.let {
            if (it.isNotEmpty()) {
                mainRecycleAdapter.applyVisibleFilter(it)
                showList()
            }
        }
    }

    override fun onClickItem(position: Int, item: Filter?, mainListPosition: Int?) {
        sendHomeSelectEvent(item, mainListPosition, position)
        super.onClickItem(position, item, mainListPosition)
    }

    private fun sendHomeSelectEvent(item: Filter?, mainListPosition: Int?, position: Int) {
        // The row is found by its position in the main list. A missing row, or one that is not a
        // HomePageRow, gives an empty title.
        val row = mainListPosition?.let { homeListAdapter.list.getOrNull(it) as? HomePageRow }
        val title = row?.mainTitle ?: ""
        val id = item?.contentID
        val name = item?.title
        val positionId = mainListPosition.indexToPosition()
        Analytics.iAnalyticsInstance.logVodCardClick(id, name, title, positionId, position)
    }

    /**
     * INVISIBLE rather than GONE keeps the list's layout space while the spinner shows.
     */
    private fun showMainLoading() {
        if (binding.recyclerViewMain.visibility != View.INVISIBLE) {
            binding.recyclerViewMain.visibility = View.INVISIBLE
        }
        binding.loadingMain.visibility = View.VISIBLE
    }

    override fun showContentEmpty() {
        binding.recyclerViewMain.visibility = View.GONE
        binding.textMain.visibility = View.VISIBLE
        binding.textMain.text = getString(tv.jalvatec.R.string.content_not_found)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArgument()
        homeListAdapter.focusToFirstAfterLoad = true
        homeListAdapter.focusToFirstJustForDescription = focusJustForDescription()
        homeListAdapter.justContentMode = false
        // Reloads only when a profile is present and its age or kids mode differs from the
        // fragment's current values. The cached home list and structureLink are cleared first so
        // the new content is not skipped.
        viewModel.globalState.observe(viewLifecycleOwner) { globalState ->
            val kidsMode = viewModel.kidsMode
            val profileAge = viewModel.profileAge
            if (globalState?.profile != null) {
                if (this.profileAge != profileAge || this.kidsMode != kidsMode) {
                    viewModel.observeHomeList().value = null
                    binding.descriptionLayout?.root?.visibility = View.INVISIBLE
                    structureLink = null
                    loadContentList()
                }
            }
        }
    }

    override fun scrollToLastPosition(forceNull: Boolean) {
        val v = homeListAdapter
        // Waits until the adapter's views are rendered, then posts, so that the scroll runs after
        // layout.
        whenViewRendered(v, null) {
            contentListRecyclerView.post {
                doScrollToLastPositionWork(forceNull)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The kids theme is applied before the view is inflated, and only when the host is a
        // MainActivity.
        val hostActivity = activity
        val mainActivity = (hostActivity as? MainActivity)
        if (mainActivity != null) {
            mainActivity.setWhiteThemeForKids(viewModel.kidsMode)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val rightSideWidth: Int get() {
        return requireContext().resources.getDimension(tv.jalvatec.R.dimen.nav_bar_width).toInt()
    }

    override val contentListRecyclerView get() = binding.recyclerViewMain

    override val recyclerviewLoadingMain get() = binding.recyclerviewLoadingMain

    override val loadingMain get() = binding.loadingMain

    override fun showList() {
        // The visibility is written only when it is not already VISIBLE, and the loading view is
        // always hidden.
        if (!(binding.recyclerViewMain?.visibility == View.VISIBLE)) {
            binding.recyclerViewMain?.visibility = View.VISIBLE
        }
        binding.loadingMain?.visibility = View.INVISIBLE
    }

    /**
     * A page view event is sent on each start, so returning to the screen logs it again.
     */
    override fun onStart() {
        super.onStart()
        sendPageViewEvent()
    }
}
