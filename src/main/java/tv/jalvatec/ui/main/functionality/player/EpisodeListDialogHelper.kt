/*
 * Shows a side-panel dialog listing a series' seasons in a horizontal row and their episodes in a
 * paged five-column grid, loading both through MainViewModel. showSidePanelEpisodesDialog stores
 * the player item and flags in fields, sets up the adapters and D-pad focus, and registers three
 * LiveData observers before starting the first load. When the item carries no season numbers, the
 * product is fetched first, and its observer picks the first season and requests that season's
 * episodes. Each episode page arrives through the episode observer, which fills the grid and
 * consumes the list, while the state observer switches the progress bars. A season click clears
 * the grid and reloads it, and dismissal removes the observers and empties both adapters.
 */
package tv.jalvatec.ui.main.functionality.player

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import tv.jalvatec.R
import tv.jalvatec.adapter.GridPaginationListener
import tv.jalvatec.adapter.main.player.EpisodesRecycleAdapter
import tv.jalvatec.adapter.main.player.RecyclerListener
import tv.jalvatec.adapter.main.player.SeasonsRecycleAdapter
import tv.jalvatec.api.main.response.model.Episodes
import tv.jalvatec.api.main.response.model.Product
import tv.jalvatec.databinding.PlayerSidePanelEpisodesBinding
import tv.jalvatec.model.Player
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialogWithDebounce
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.ui.main.viewModel.MainViewModel
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.tools.gone
import tv.jalvatec.utils.tools.inVisible
import tv.jalvatec.utils.tools.visible
import tv.jalvatec.utils.ui.layoutManger.AdvancedGridLayoutManager
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager
import tv.jalvatec.utils.ui.layoutManger.runWorks

/**
 * Per-dialog state lives in mutable fields that every show overwrites, so only one dialog should
 * be open at a time on a single instance.
 */
class EpisodeListDialogHelper(
    val context: Context,
    val requestManager: RequestManager,
    val viewModel: MainViewModel,
) {
    /**
     * The observer instances are kept so that dismissWorks can remove exactly these objects from
     * the view model's LiveData.
     */
    private var stateObserver: Observer<MainState>? = null
    private var episodeObserver: Observer<List<Episodes>?>? = null
    private var productObserver: Observer<Product?>? = null

    /**
     * This is the season whose episodes are currently requested. The paging listener reads it to
     * ask for further pages of the same season, and onClickSeason compares against it to ignore a
     * click on the season already shown.
     */
    var season: Int? = 0

    /**
     * The season to open with. The product observer replaces it with the first season in the
     * product's list, or with 0 when that list is null or empty.
     */
    var selectedSeason: Int = 0
    /**
     * This flag picks the analytics event names and the empty-list threshold (1 inside the player,
     * 0 outside). It also decides whether the episode adapter marks the current part.
     */
    private var insidePlayer = false
    /**
     * These are the product's season numbers, used only when the item has none of its own. Each
     * show resets them to null, so a previous series' seasons are never reused.
     */
    var productSeasonExists: List<Int>? = null

    /**
     * This is set at the start of every show. Methods that read it, such as getSeasonList and the
     * paging listener, throw if they run before the first show.
     */
    lateinit var item: Player

    /**
     * This owner is set on show and used both for observer registration and for
     * getEpisodesByRetry.
     */
    lateinit var viewLifecycleOwner: LifecycleOwner

    /**
     * The method returns whatever showDialogWithDebounce returns, which may be null. It must run
     * on the main thread because it registers LiveData observers.
     */
    fun showSidePanelEpisodesDialog(
        viewLifecycleOwner: LifecycleOwner,
        item: Player,
        title: String,
        selectedSeason: Int,
        insidePlayer: Boolean,
        onSelect: ((Episodes) -> Unit)?,
        onDismiss: (() -> Unit)? = null,
    ): Dialog? {
        this.item = item
        this.viewLifecycleOwner = viewLifecycleOwner
        this.selectedSeason = selectedSeason
        this.insidePlayer = insidePlayer
        // Season numbers fetched for an earlier item must not leak into this dialog.
        productSeasonExists = null
        val adapter = EpisodesRecycleAdapter(requestManager)
        val seasonsAdapter = SeasonsRecycleAdapter()
        // This flag is captured by both the dismiss lambda and the episode click. It becomes true
        // only after an episode is picked, so the close page-view event fires only on a dismissal
        // without a selection outside the player.
        var itemSelected = false
        return context.showDialogWithDebounce(
            { PlayerSidePanelEpisodesBinding.inflate(it) },
            {
                // Observers are removed before onDismiss runs, so the caller's callback can no
                // longer trigger binding updates from this dialog.
                dismissWorks(adapter, seasonsAdapter)
                onDismiss?.invoke()
                if (!itemSelected && !insidePlayer)
                    Analytics.analyticsHelper.sendDialogClosePageView()
            },
        ) { dialog, binding ->
            sendViewEvent(insidePlayer, item.getContentID())
            // A tap on the panel background closes the dialog the same way the close button does,
            // but sends no close event.
            binding.layPanel.setOnClickListener { closeDialog(dialog) }

            initCloseButton(binding, dialog, seasonsAdapter)

            binding.panelTitle.text = title

            // One listener is registered with both adapters and forwards their clicks to this
            // helper's methods.
            val selectObserver = object : RecyclerListener {
                override fun onClickEpisode(position: Int) {
                    // The episode is read here only for analytics. onClickEpisode reads it again
                    // before closing the dialog.
                    val item = adapter.getItem(position)
                    sendEpisodeSelectionEvent(insidePlayer, item)
                    onClickEpisode(onSelect, position, adapter, dialog)
                    itemSelected = true
                }

                override fun onClickSeason(position: Int) {
                    onClickSeason(position, adapter)
                }

            }

            adapter.setReference(selectObserver)
            // The current part is marked only when the dialog is opened outside the player.
            adapter.setShowCurrentPart(!insidePlayer)
            seasonsAdapter.setReference(selectObserver)
            // The season row's selection is seeded with the requested season before any season
            // list has arrived.
            seasonsAdapter.getSelectedSeasonObserver().value = selectedSeason

            // Layout managers and adapters must be attached before the observers below can deliver
            // data into them.
            initSeasonEpisodeRecycleView(adapter, seasonsAdapter, binding)

            // Observers are registered before the load starts, so the first response reaches this
            // binding.
            observeEpisodes(adapter, seasonsAdapter, binding)

            loadEpisodeList(item, adapter, selectedSeason)
        }
    }

    /**
     * The page-view event is sent only outside the player. The screen content is the item's own
     * content id, not the serial id used for loading.
     */
    private fun sendViewEvent(insidePlayer: Boolean, screenContent: String) {
        if (!insidePlayer)
            Analytics.analyticsHelper.sendPageViewEvent(Analytics.Page.VOD_EPISODES_DIALOG, screenContent)
    }


    private fun dismissWorks(episodesRecycleAdapter: EpisodesRecycleAdapter, seasonsRecycleAdapter: SeasonsRecycleAdapter) {
        // The state, episode and product observers are removed and nulled. Another show then
        // registers fresh ones and does not keep updating a dismissed binding.
        stateObserver?.let { viewModel.getViewState().removeObserver(it) }
        episodeObserver?.let { viewModel.observeEpisodes().removeObserver(it) }
        productObserver?.let { viewModel.observeProduct().removeObserver(it) }
        stateObserver = null
        episodeObserver = null
        productObserver = null
        // Clearing the adapters' references drops their link to the listener that captures this
        // dialog and its binding.
        clearList(episodesRecycleAdapter, seasonsRecycleAdapter)
    }

    /**
     * The close button sends one of two close events depending on insidePlayer. It also takes over
     * right and down navigation so focus goes straight into the lists.
     */
    private fun initCloseButton(
        playerSidePanelEpisodesBinding: PlayerSidePanelEpisodesBinding,
        dialog: Dialog,
        seasonsRecycleAdapter: SeasonsRecycleAdapter,
    ) {
        playerSidePanelEpisodesBinding.btnClose.apply {
            setOnClickListener {
                closeDialog(dialog)
                if (insidePlayer) {
                    Analytics.iAnalyticsInstance.sendEvent("other_episodes_closed")
                } else
                    Analytics.iAnalyticsInstance.sendEvent("episodes_page_closed")
            }
            // Pointing right and down focus at the button itself stops the default focus search
            // from jumping elsewhere; the key listener below does the actual move.
            nextFocusRightId = id
            nextFocusDownId = id
            val keyEvents = setOf(
                KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_SYSTEM_NAVIGATION_RIGHT,
                KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_SYSTEM_NAVIGATION_DOWN,
            )

            // Right or down moves focus to the selected season, or else to the first episode. The
            // key is consumed even when neither view is laid out, in which case focus stays on the
            // button.
            setOnKeyListener { _, keyCode, _ ->
                if (keyEvents.contains(keyCode)) {
                    getViewForFocusInSeasonOrEpisode(seasonsRecycleAdapter, playerSidePanelEpisodesBinding)?.requestFocus()
                    true
                } else
                    false

            }

            // The button swaps between the focused and unfocused season drawables, so it looks
            // like a season chip.
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) setSelectedBakcground(v) else setNotSelectedBackground(v)
            }
        }
    }

    private fun setNotSelectedBackground(view: View?) {
        view?.background = view?.context?.resources?.getDrawable(R.drawable.shape_season_item, null)
    }

    private fun setSelectedBakcground(view: View?) {
        view?.background = view?.context?.resources?.getDrawable(R.drawable.shape_focus_season_item, null)
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions that are not currently bound.
     * This method therefore falls back to episode 0 and returns null when neither view exists, and
     * the season index defaults to 0 when the adapter reports no selection.
     */
    private fun getViewForFocusInSeasonOrEpisode(
        seasonsRecycleAdapter: SeasonsRecycleAdapter,
        playerSidePanelEpisodesBinding: PlayerSidePanelEpisodesBinding,
    ): View? =
        playerSidePanelEpisodesBinding.run {
            val selectedSeasonIndex = seasonsRecycleAdapter.getSelectedSeasonIndex() ?: 0

            val holder = seasonList.findViewHolderForAdapterPosition(selectedSeasonIndex)
                ?: episodeList.findViewHolderForAdapterPosition(0)

            holder?.itemView
        }


    /**
     * This sets up a vertical grid of five columns for episodes and a horizontal right-to-left row
     * for seasons. The whole setup sits in one try block, so an exception leaves the lists partly
     * configured and is only printed.
     */
    private fun initSeasonEpisodeRecycleView(
        episodesRecycleAdapter: EpisodesRecycleAdapter,
        seasonsRecycleAdapter: SeasonsRecycleAdapter,
        playerSidePanelEpisodesBinding: PlayerSidePanelEpisodesBinding,
    ) {
        val context = playerSidePanelEpisodesBinding.getRoot().context
        val episodeList = playerSidePanelEpisodesBinding.episodeList
        val seasonList = playerSidePanelEpisodesBinding.seasonList
        try {
            val layoutManger = AdvancedGridLayoutManager(context, 5, RecyclerView.VERTICAL, false, episodeList)
            val layoutManger2 = AdvancedRTLLinearLayoutManager(context, RecyclerView.HORIZONTAL, false, seasonList)

            layoutManger.shouldRelease.setUp(true)
            // Moving focus up out of the episode grid goes to the selected season, or to the close button when there are no seasons
            layoutManger.setFocusReleaseHandler { direction, view ->
                when (direction) {
                    View.FOCUS_UP -> {
                        val selectedSeasonIndex = seasonsRecycleAdapter.getSelectedSeasonIndex() ?: 0

                        // With no seasons loaded, the upward move goes to the close button instead
                        // of the season row.
                        if (seasonsRecycleAdapter.itemCount > 0)
                            layoutManger2.runWorks(selectedSeasonIndex) {}
                        else
                            playerSidePanelEpisodesBinding.btnClose.requestFocus()

                        // The up case returns the view it was given; every other direction yields
                        // null.
                        view
                    }

                    else -> null
                }
            }

            // The adapter keeps its layout manager so that setFocusIfNotEmpty can reach it later
            // through getBaseRTLLayoutManager.
            episodesRecycleAdapter.setBaseRTLLayoutManager(layoutManger)

            episodeList.layoutManager = layoutManger
            episodeList.adapter = episodesRecycleAdapter
            // The episode grid changes size as pages arrive, while the season row is declared
            // fixed size below.
            episodeList.setHasFixedSize(false)

            layoutManger2.shouldRelease.setUp(true)
            seasonsRecycleAdapter.setBaseRTLLayoutManager(layoutManger2)

            seasonList.layoutManager = layoutManger2
            seasonList.adapter = seasonsRecycleAdapter
            seasonList.setHasFixedSize(true)

            // The paging stop conditions read the current view-model state. Each load request
            // fetches more episodes of the season held in the season field, under the serial
            // content id, and does nothing while season is null.
            val scrollListener = object : GridPaginationListener(layoutManger) {
                override fun isLastPage(): Boolean {
                    return getLastPage(viewModel)
                }

                override fun isLoading(): Boolean {
                    return getLoading(viewModel)
                }

                override fun loadMoreItems() {
                    season?.let {
                        getEpisodes(getSerialContentId(item), it)
                    }
                }

            }
            episodeList.addOnScrollListener(scrollListener)
        } catch (e: Exception) {
            e.printStackTrace()
            println(Unit)
        }
    }

    /**
     * A missing state counts as not loading. The episodes count as loading when either episodes or
     * the player are loading.
     */
    private fun getLoading(viewModel: MainViewModel): Boolean {
        val state = viewModel.getViewState().value
        return state?.let { isEpisodeLoading(it) } ?: false
    }

    /**
     * A missing state counts as not the last page, so paging may still ask for more before the
     * first state arrives.
     */
    internal fun getLastPage(viewModel: MainViewModel): Boolean {
        val state = viewModel.getViewState().value
        return state?.isLastPageEpisode ?: false
    }

    /**
     * The four branches cover every combination, so exactly one runs. For example, loading with a
     * nonzero offset shows only the small paging spinner and keeps the list visible. Loading the
     * first page shows the full spinner and makes the list invisible. When nothing is loading, all
     * spinners are hidden.
     */
    private fun onLoading(
        isLoading: Boolean,
        episodePageLoading: Boolean,
        playerSidePanelEpisodesBinding: PlayerSidePanelEpisodesBinding,
    ) {
        val progressBarEpisodesLoading = playerSidePanelEpisodesBinding.progressBarEpisodesLoading
        val progressBarEpisodesPagingLoading = playerSidePanelEpisodesBinding.progressBarEpisodesPagingLoading

        val episodeList = playerSidePanelEpisodesBinding.episodeList

        if (episodePageLoading && isLoading) {
            progressBarEpisodesLoading.gone()
            progressBarEpisodesPagingLoading.visible()
            episodeList.visible()
        } else if (episodePageLoading && !isLoading) {
            hideAllProgressBars(playerSidePanelEpisodesBinding)
            episodeList.visible()
        } else if (!episodePageLoading && isLoading) {
            progressBarEpisodesLoading.visible()
            progressBarEpisodesPagingLoading.gone()
            episodeList.inVisible()
        } else if (!episodePageLoading && !isLoading) {
            hideAllProgressBars(playerSidePanelEpisodesBinding)
            episodeList.visible()
        }
    }

    private fun hideAllProgressBars(playerSidePanelEpisodesBinding: PlayerSidePanelEpisodesBinding) {
        val progressBarEpisodesLoading = playerSidePanelEpisodesBinding.progressBarEpisodesLoading
        val progressBarEpisodesPagingLoading = playerSidePanelEpisodesBinding.progressBarEpisodesPagingLoading
        progressBarEpisodesLoading.gone()
        progressBarEpisodesPagingLoading.gone()
    }

    /**
     * Seasons are filled once, the empty message is decided, and the page is handed to the
     * adapter. Focus moves into the grid only on the first delivery, when both the season row and
     * the episode adapter were still empty.
     */
    private fun onNewEpisodeList(
        item: Player,
        list: List<Episodes>?,
        episodesRecycleAdapter: EpisodesRecycleAdapter,
        seasonsRecycleAdapter: SeasonsRecycleAdapter,
        playerSidePanelEpisodesBinding: PlayerSidePanelEpisodesBinding,
    ) {
        // This snapshot must be taken before setSeasonList fills the adapter. Otherwise the
        // first-delivery focus check below would never pass.
        val seasonListSizeWasZero = seasonsRecycleAdapter.itemCount == 0

        val seasonList = getSeasonList()

        seasonList?.let { setSeasonList(it, seasonsRecycleAdapter) }

        // The size counts the new page plus episodes already in the adapter. Inside the player, a
        // lone episode (0 held, 1 arriving) gives 1 <= 1, so the empty message shows and the page
        // is not added. Outside the player, the same page is shown.
        if (shouldNotShowEpisodeButton(list, episodesRecycleAdapter))
            showEmptyMessage(playerSidePanelEpisodesBinding)
        else {
            hideEmptyMessage(playerSidePanelEpisodesBinding)

            val listWasEmpty1 = episodesRecycleAdapter.itemCount == 0

            setEpisodeList(item, list, episodesRecycleAdapter)
            if (seasonListSizeWasZero) {
                setFocusIfNotEmpty(list?.size, listWasEmpty1, episodesRecycleAdapter)
            }
        }
    }

    private fun setEpisodeList(
        item: Player,
        list: List<Episodes>?,
        episodesRecycleAdapter: EpisodesRecycleAdapter,
    ) {
        // Each page is passed to the adapter together with the item's season and part, which
        // default to 1 when missing.
        list?.let {
            episodesRecycleAdapter.setList(
                it as ArrayList<Episodes>,
                item.getSerialSeason() ?: 1,
                item.getSerialPart() ?: 1,
            )
        }
    }

    private fun hideEmptyMessage(playerSidePanelEpisodesBinding: PlayerSidePanelEpisodesBinding) {
        val txtEmptyMessage = playerSidePanelEpisodesBinding.txtEmptyMessage
        txtEmptyMessage.gone()
    }

    private fun setFocusIfNotEmpty(
        listSize: Int?,
        listWasEmpty: Boolean,
        episodesRecycleAdapter: EpisodesRecycleAdapter,
    ) {
        // Focus is sent to position 0 only when the adapter was empty before and the new page has
        // at least one episode. Later pages, and refills after a season switch, therefore leave
        // focus where the user put it.
        if (listWasEmpty && (listSize ?: 0) > 0) {
            episodesRecycleAdapter.getBaseRTLLayoutManager()?.runWorks(0)
        }
    }

    private fun getAllEpisodesSize(
        list: List<Episodes>?,
        episodesRecycleAdapter: EpisodesRecycleAdapter,
    ): Int {
        return (list?.size ?: 0) + episodesRecycleAdapter.getListSize()
    }

    private fun setSeasonList(
        ints: List<Int>,
        seasonsRecycleAdapter: SeasonsRecycleAdapter,
    ) {
        // Only the first non-null season list is taken, so the season row stays fixed until
        // dismissal clears it.
        if (seasonsRecycleAdapter.itemCount == 0) {
            seasonsRecycleAdapter.setList(ints)
        }
    }

    private fun shouldNotShowEpisodeButton(list: List<Episodes>?, episodesRecycleAdapter: EpisodesRecycleAdapter): Boolean {
        val allEpisodesSize = getAllEpisodesSize(list, episodesRecycleAdapter)
        return if (insidePlayer) {
            allEpisodesSize <= 1
        } else {
            allEpisodesSize <= 0
        }
    }

    private fun showEmptyMessage(playerSidePanelEpisodesBinding: PlayerSidePanelEpisodesBinding) {
        val txtEmptyMessage = playerSidePanelEpisodesBinding.txtEmptyMessage
        txtEmptyMessage.visible()
        hideAllProgressBars(playerSidePanelEpisodesBinding)
    }

    /**
     * The item's own non-empty season list takes priority, then the product's list. The result is
     * null when neither exists.
     */
    private fun getSeasonList() =
        item.getSeasonExist()?.takeIf { it.isNotEmpty() } ?: productSeasonExists


    private fun getSerialContentId(item: Player): String {
        val parentSerialID = item.getParentSerialID()
        val contentID = item.getContentID()
        // Episodes are requested under the parent serial id when one is present. A null or blank
        // parent falls back to the item's own content id.
        return if (parentSerialID.isNullOrBlank()) contentID else parentSerialID
    }

    private fun initList(
        episodesRecycleAdapter: EpisodesRecycleAdapter,
        selectedSeason: Int,
    ) {
        // The adapter's current season and part are updated before the reload, again defaulting
        // both to 1.
        episodesRecycleAdapter.updateCurrentSeasonPart(item.getSerialSeason() ?: 1, item.getSerialPart() ?: 1)
        loadEpisodeList(selectedSeason, episodesRecycleAdapter)
    }

    /**
     * The season field is set first so that paging and onClickSeason see the new season. Episode
     * state is reset and the grid cleared before the request, so pages from two seasons never mix.
     */
    private fun loadEpisodeList(season: Int, episodesRecycleAdapter: EpisodesRecycleAdapter) {
        this.season = season
        viewModel.resetEpisode()
        episodesRecycleAdapter.clearList()
        getEpisodes(getSerialContentId(item), season)
    }

    /**
     * An item without season numbers starts with a product fetch, and the product observer then
     * chooses the season and calls initList. Otherwise the requested season loads at once.
     */
    private fun loadEpisodeList(
        item: Player,
        episodesRecycleAdapter: EpisodesRecycleAdapter,
        selectedSeason: Int,
    ) {
        viewModel.resetEpisode()
        if (item.getSeasonExist().isNullOrEmpty()) {
            retrieveProduct(item.getContentID())
        } else {
            initList(episodesRecycleAdapter, selectedSeason)
        }
    }

    private fun retrieveProduct(contentID: String) {
        viewModel.getProduct(contentID)
    }

    private fun clearList(episodesRecycleAdapter: EpisodesRecycleAdapter, seasonsRecycleAdapter: SeasonsRecycleAdapter) {
        episodesRecycleAdapter.clearList()
        episodesRecycleAdapter.clearReference()
        seasonsRecycleAdapter.clearList()
        seasonsRecycleAdapter.clearReference()
    }

    /**
     * The context and lifecycle owner are passed through to the view model's retrying request. A
     * thrown exception is caught and printed, so the dialog stays open with whatever is already
     * loaded.
     */
    private fun getEpisodes(contentID: String, season: Int) {
        try {
            viewModel.getEpisodesByRetry(contentID, season, context, viewLifecycleOwner)
        } catch (e: Exception) {
            println(e.stackTrace)
        }
    }

    private fun observeEpisodes(
        episodesRecycleAdapter: EpisodesRecycleAdapter,
        seasonsRecycleAdapter: SeasonsRecycleAdapter,
        playerSidePanelEpisodesBinding: PlayerSidePanelEpisodesBinding,
    ) {
        // Loading and paging flags are derived from each state and mapped to the progress bars and
        // list visibility.
        val stateObserver = Observer<MainState> { state ->
            onLoading(isEpisodeLoading(state), isEpisodeInPaging(state), playerSidePanelEpisodesBinding)
        }
        this.stateObserver = stateObserver

        // Null values are skipped. Each non-null page is applied and then consumed on the view
        // model, because LiveData hands its current value to any newly registered observer.
        episodeObserver = Observer<List<Episodes>?> { list ->
            if (list != null) {
                onNewEpisodeList(item, list, episodesRecycleAdapter, seasonsRecycleAdapter, playerSidePanelEpisodesBinding)
                viewModel.consumeEpisodeList()
            }
        }

        // For example, product seasons [2, 3] set selectedSeason to 2 and load season 2, while a
        // product without seasons loads season 0. Only the item's empty season list leads here, so
        // getSeasonList returns the product's list.
        productObserver = Observer<Product?> { product ->
            if (product != null) {
                productSeasonExists = product.getSerialData()?.getSeasonExist()
                viewModel.consumeProduct()
                selectedSeason = getSeasonList()?.let { it.firstOrNull() } ?: 0
                initList(episodesRecycleAdapter, selectedSeason)
            }
        }

        // All three observers are bound to viewLifecycleOwner, so they also stop when that owner
        // is destroyed, not only on dismissal.
        viewModel.getViewState().observe(viewLifecycleOwner, stateObserver)
        episodeObserver?.let { viewModel.observeEpisodes().observe(viewLifecycleOwner, it) }
        productObserver?.let { viewModel.observeProduct().observe(viewLifecycleOwner, it) }
    }

    private fun isEpisodeInPaging(mainState: MainState): Boolean {
        // A nonzero offset means a page after the first is being fetched.
        return mainState.episodeOffset != 0
    }

    private fun isEpisodeLoading(mainState: MainState): Boolean {
        return mainState.isLoadingEpisodes || mainState.isLoadingPlayer
    }

    internal fun onClickEpisode(
        onSelect: ((Episodes) -> Unit)?,
        position: Int,
        episodesRecycleAdapter: EpisodesRecycleAdapter,
        dialog: Dialog,
    ) {
        // The episode is read before the dialog closes, and onSelect runs only after closeDialog,
        // so the dismiss cleanup has already started.
        val item = episodesRecycleAdapter.getItem(position)
        closeDialog(dialog)
        onSelect?.invoke(item)
    }

    /**
     * Position indexes the list from getSeasonList and must lie within it. For example, with
     * seasons [1, 2, 3] and season 1, a click at position 2 sets season 3, clears the grid, loads
     * season 3 and sends the season text with 3. A click on the current season returns early, with
     * no reload and no event.
     */
    internal fun onClickSeason(position: Int, episodesRecycleAdapter: EpisodesRecycleAdapter) {
        val seasons = getSeasonList()

        seasons?.let { it ->
            if (season != null && season == it.get(position)) return

            season = it.get(position)

            season?.let { seasonNumber ->
                loadEpisodeList(seasonNumber, episodesRecycleAdapter)
            }
            if (insidePlayer) Analytics.iAnalyticsInstance.sendEvent(
                "other_episodes_season_click",
                "click_text" to context.getString(R.string.season) + " $season",
            )
            else Analytics.iAnalyticsInstance.sendEvent(
                "season_change",
                "click_text" to context.getString(R.string.season) + " $season",
            )
        }
    }

    /**
     * Inside the player, the event carries the episode id, title and part number as sent. Outside
     * the player, a null id or title becomes an empty string, and the row fields are sent as fixed
     * values.
     */
    internal fun sendEpisodeSelectionEvent(insidePlayer: Boolean, episode: Episodes) {
        if (insidePlayer) {
            Analytics.iAnalyticsInstance.sendEvent(
                "other_episodes_complete",
                "content_id" to episode.getContentID(),
                "content_title" to episode.getSeasonAndPartTitle(context),
                "card_number" to (episode.getSerialPart()?.minus(1)?.plus(1)).toString(),
            )
        } else
            Analytics.iAnalyticsInstance.sendEvent(
                "vod_episode_card_click",
                "content_id" to (episode.getContentID() ?: ""),
                "content_title" to (episode.getSeasonAndPartTitle(context) ?: ""),
                "card_number" to (episode.getSerialPart().toString()),
                "row_title" to "",
                "row_number" to null.toString(),
                "row_size" to "".lowercase(),
            )
    }


}
