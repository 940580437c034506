/*
 * Builds and runs the player's side-panel dialog that lists a series' seasons and episodes.
 * showSidePanelEpisodesDialog creates fresh adapters and wires one click listener into both. It
 * then sets up a 5-column episode grid and a horizontal season row, registers observers on the
 * view model and requests the first page for the selected season. Episode batches reach
 * onNewEpisodeList and loading state reaches onLoading. The scroll listener requests further pages
 * using the top-level season value, which onClickSeason updates. Dismissing the dialog removes
 * both observers and clears the adapters before onDismiss runs.
 */
package tv.jalvatec.ui.main.functionality.player

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.ui.StyledPlayerView
import tv.jalvatec.R
import tv.jalvatec.adapter.GridPaginationListener
import tv.jalvatec.adapter.main.player.EpisodesRecycleAdapter
import tv.jalvatec.adapter.main.player.RecyclerListener
import tv.jalvatec.adapter.main.player.SeasonsRecycleAdapter
import tv.jalvatec.api.main.response.model.Episodes
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialog
import tv.jalvatec.ui.main.functionality.showDialog
import tv.jalvatec.tools.player.PlayerButton
import tv.jalvatec.ui.main.player.PlayerFragment
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.ui.setting.utils.gone
import tv.jalvatec.ui.setting.utils.inVisible
import tv.jalvatec.ui.setting.utils.visible
import tv.jalvatec.utils.ui.layoutManger.AdvancedGridLayoutManager
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

/**
 * Shared, file-level season number. The pagination listener reads it to request more pages, and
 * onClickSeason compares against it and overwrites it. Because it is top-level, its value outlives
 * any single dialog.
 */
var season: Int? = 0

/**
 * Empties both adapters and drops the click-listener reference each one holds.
 */
fun clearList(
    episodesRecycleAdapter: EpisodesRecycleAdapter,
    seasonsRecycleAdapter: SeasonsRecycleAdapter
) {
    episodesRecycleAdapter.clearList()
    episodesRecycleAdapter.clearReference()
    seasonsRecycleAdapter.clearList()
    seasonsRecycleAdapter.clearReference()
}

/**
 * Runs on dialog dismiss: adapters are cleared first, then the caller's optional callback runs.
 */
private fun dismissWorks(
    episodesRecycleAdapter: EpisodesRecycleAdapter,
    seasonsRecycleAdapter: SeasonsRecycleAdapter,
    onDismiss: (() -> Unit)?
) {
    clearList(episodesRecycleAdapter, seasonsRecycleAdapter)
    onDismiss?.invoke()
}

/**
 * Reports false until the view model has published any state, so pagination is not blocked before
 * the first response.
 */
private fun getLastPage(
   f:PlayerFragment
):Boolean {
    f.viewModel.viewState.value?.let {
        return it.isLastPageEpisode
    }

    return false
}

/**
 * Like getLastPage, this defaults to false when no state exists yet.
 */
private fun getLoading(
    f:PlayerFragment
):Boolean {
    f.viewModel.viewState.value?.let {
        return it.isLoadingEpisodes
    }

    return false
}

private fun getEpisodes(
    f:PlayerFragment,
    item_id: String,
    season: Int
) {
    // requireContext and viewLifecycleOwner throw IllegalStateException when the fragment is
    // detached or has no view. Any such exception is printed and the request is skipped.
    try {
        f.viewModel.getEpisodesByRetry(
            item_id,
            season,
            f.requireContext(),
            owner = f.viewLifecycleOwner
        )
    } catch (e: Exception) {
        System.out.println(e.stackTrace)
    }

}

/**
 * Close button: a click closes the dialog, and right/down focus points back at the button itself.
 * The key listener below sends those directions to the selected season instead.
 */
private fun initCloseButton(view: View, dialog: Dialog, seasonsRecycleAdapter: SeasonsRecycleAdapter) {
    view.findViewById<ConstraintLayout>(R.id.btnClose).setOnClickListener {
        closeDialog(dialog)
    }
    view.findViewById<ConstraintLayout>(R.id.btnClose).nextFocusRightId =
        view.findViewById<ConstraintLayout>(R.id.btnClose).id
    view.findViewById<ConstraintLayout>(R.id.btnClose).nextFocusDownId =
        view.findViewById<ConstraintLayout>(R.id.btnClose).id
    view.findViewById<ConstraintLayout>(R.id.btnClose).setOnKeyListener { _, keyCode, _ ->

        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN,KeyEvent.KEYCODE_DPAD_RIGHT->{
                val item =seasonsRecycleAdapter.selectedSeasonObserver.value
                // The selected season position is treated as an adapter position. If that holder
                // is not laid out, nothing gains focus, but the key is still consumed by returning
                // true.
                item?.let { view.findViewById<RecyclerView>(R.id.season_list).findViewHolderForAdapterPosition(it) }?.itemView?.requestFocus()
                true
            }
            KeyEvent.KEYCODE_SYSTEM_NAVIGATION_DOWN,KeyEvent.KEYCODE_SYSTEM_NAVIGATION_RIGHT->{
                val item =seasonsRecycleAdapter.selectedSeasonObserver.value
                item?.let { view.findViewById<RecyclerView>(R.id.season_list).findViewHolderForAdapterPosition(it) }?.itemView?.requestFocus()
                true
            }
            else -> {

                false
            }
        }
    }
    // Focus toggles between the focused and normal season-item backgrounds.
    view.findViewById<ConstraintLayout>(R.id.btnClose).setOnFocusChangeListener { s, b ->

        if (b){
            setSelectedBakcground(s)
        }else{
            setNotSelectedBackground(s)

        }

    }
}

/**
 * Starts a season from scratch by resetting paging, emptying the visible list and requesting the
 * first page.
 */
fun  PlayerFragment.loadEpisodeList(
    season: Int,
    episodesRecycleAdapter: EpisodesRecycleAdapter
) {
    viewModel.resetEpisodePage()
    episodesRecycleAdapter.clearList()
    getEpisodes(this, item.alias, season)

}

fun PlayerFragment.initList(
    episodesRecycleAdapter: EpisodesRecycleAdapter,
    season: Int
) {
    // These mark which season/part is currently playing, defaulting each to 1 when unknown. The
    // season argument only chooses which season's episodes are loaded.
    val season_tmp = item.serialSeason ?: 1
    val part_tmp = item.serialPart ?: 1

    episodesRecycleAdapter.updateCurrentSeasonPart(season_tmp, part_tmp)

    loadEpisodeList(season, episodesRecycleAdapter)
}

@SuppressLint("WrongConstant")
private fun initSeasonEpisodeRecycleView(
    fragment: PlayerFragment,
    episodesRecycleAdapter: EpisodesRecycleAdapter,
    seasonsRecycleAdapter: SeasonsRecycleAdapter,
    view: View
) {
    try {
        // The episode grid has 5 columns vertically, and the seasons form a horizontal row with
        // the RTL linear manager.
        val layoutManager =
            AdvancedGridLayoutManager(fragment.requireContext(), 5, RecyclerView.VERTICAL, false,view.findViewById(
                R.id.episode_list))

        val seasonLayoutManger =
            AdvancedRTLLinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false,view.findViewById(R.id.season_list))

        layoutManager.shouldRelease.setUp(true)
        // Moving up out of the episodes grid focuses the selected season
        layoutManager.setFocusReleaseHandler { jump: Int, currentFocusedView: View ->
            when (jump) {
                View.FOCUS_UP -> {
                    seasonsRecycleAdapter.selectedSeasonObserver.value?.let {
                        seasonLayoutManger.scrollAndRequestFocusFor(it) {}
                    }
                    // For FOCUS_UP the handler returns the currently focused view after moving
                    // focus to the season row. It returns null for every other direction.
                    currentFocusedView
                }
                else -> null
            }
        }

        episodesRecycleAdapter.baseRTLLayoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.episode_list)
            .apply {
                this.layoutManager = layoutManager
                adapter = episodesRecycleAdapter
                this.setHasFixedSize(false)
            }
        seasonLayoutManger.shouldRelease.setUp(true)

        seasonsRecycleAdapter.baseRTLLayoutManager = seasonLayoutManger
        view.findViewById<RecyclerView>(R.id.season_list)
            .apply {
                this.layoutManager = seasonLayoutManger
                adapter = seasonsRecycleAdapter
                this.setHasFixedSize(true)
            }

        // Pagination asks the view model whether the last page is reached or a load is running.
        // New pages use the shared season, not the selectedSeason the dialog opened with.
        view.findViewById<RecyclerView>(R.id.episode_list)
            .addOnScrollListener(object :
                GridPaginationListener(layoutManager) {
                override fun isLastPage(): Boolean {

                    return getLastPage(fragment )
                }

                override fun isLoading(): Boolean {

                    return getLoading(fragment )
                }

                override fun loadMoreItems() {

                    season?.let {
                        getEpisodes(fragment, fragment.item.alias, it)
                    }
                }
            })
    } catch (e: Exception) {
        println(e.printStackTrace())
    }

}

/**
 * Dispatches on the type string with unchecked casts, so callers must pass Episodes lists for
 * "episodes" and Int lists for "seasons".
 */
private fun <T> setList(
    fragment: PlayerFragment,
    type: String,
    it: ArrayList<T>,
    episodesRecycleAdapter: EpisodesRecycleAdapter,
    seasonsRecycleAdapter: SeasonsRecycleAdapter
) {
    when (type) {
        "episodes" -> {
            val season_tmp = fragment.item.serialSeason ?: 1
            val part_tmp = fragment.item.serialPart ?: 1
            episodesRecycleAdapter.setList(it as ArrayList<Episodes>, season_tmp, part_tmp)
        }
        "seasons" -> {
            // Seasons are filled only while the adapter is empty, so repeated episode batches do
            // not reset the season row.
            if (seasonsRecycleAdapter.itemCount == 0)
                seasonsRecycleAdapter.setList(it as ArrayList<Int>)
        }
    }
}

fun PlayerFragment.observeEpisodes(
    episodesRecycleAdapter: EpisodesRecycleAdapter,
    seasonsRecycleAdapter: SeasonsRecycleAdapter,
    view: View,
    dialog: Dialog,
    onDismiss: (() -> Unit)?
) {
    // observeForever is not bound to a lifecycle, so both observers must be removed in the dismiss
    // listener. Otherwise they keep updating this dialog's views after it closes. onLoading treats
    // any episodePage other than 0 as paging.
    val stateObserver =Observer<MainState> {
        onLoading(it.isLoadingEpisodes, it.episodePage != 0, view)
    }
    val episodesObserver =Observer<ArrayList<Episodes>?> {
        onNewEpisodeList(it, episodesRecycleAdapter, seasonsRecycleAdapter, dialog)
    }

    viewModel.viewState.observeForever(stateObserver)
    viewModel.observeEpisodes().observeForever(episodesObserver)

    dialog.setOnDismissListener {
        viewModel.viewState.removeObserver(stateObserver)
        viewModel.observeEpisodes().removeObserver(episodesObserver)
        dismissWorks(episodesRecycleAdapter, seasonsRecycleAdapter, onDismiss)

    }
}

/**
 * Counts episodes already in the adapter plus those in the view model's latest batch.
 * onNewEpisodeList calls it before appending that batch, so nothing is counted twice.
 */
private fun getAllEpisodesSize(fragment: PlayerFragment, episodesRecycleAdapter: EpisodesRecycleAdapter) : Int
{
    val episodesList = fragment.viewModel.observeEpisodes().value as java.util.ArrayList<Episodes>

    return ( episodesRecycleAdapter.listSize + episodesList.size)
}

fun PlayerFragment.shouldNotShowEpisodeButton(
    episodesRecycleAdapter: EpisodesRecycleAdapter
):Boolean{
    // True when there is at most one season and at most one episode overall. Example: no seasons
    // known, an empty adapter and a batch of 1 give 0 ≤ 1 and 0 + 1 ≤ 1, so the button is hidden.
    return  ((item.seasonExist?.size ?:0) <= 1 && getAllEpisodesSize(this, episodesRecycleAdapter) <= 1)
}

fun PlayerFragment.onNewEpisodeList(
    it: ArrayList<Episodes>?,
    episodesRecycleAdapter: EpisodesRecycleAdapter,
    seasonsRecycleAdapter: SeasonsRecycleAdapter,
    dialog: Dialog
) {
    if (isItemInitialized() && item.seasonExist != null)
        setList(
            this,
            "seasons",
            ArrayList(item.seasonExist!!),
            episodesRecycleAdapter,
            seasonsRecycleAdapter
        )

    // A null batch leaves both the episode list and the button untouched.
    it?.let {
        if (shouldNotShowEpisodeButton(episodesRecycleAdapter)) {
            // With nothing to choose from, the panel closes and the player's episodes button is
            // hidden. Otherwise the button is shown and the batch is appended.
            closeDialog(dialog)
            requireView().findViewById<PlayerButton>(R.id.playerController_episodes).visibility =
                View.GONE
        } else {
            requireView().findViewById<PlayerButton>(R.id.playerController_episodes).visibility =
                View.VISIBLE
            setList(
                this,
                "episodes",
                it,
                episodesRecycleAdapter,
                seasonsRecycleAdapter
            )
        }
    }
}

fun PlayerFragment.onClickEpisode(
    position: Int,
    episodesRecycleAdapter: EpisodesRecycleAdapter,
    dialog: Dialog
) {
    val episode = episodesRecycleAdapter.getItem(position)
    // Throws if the episode has no alias. The controller is hidden and the dialog closed after the
    // new episode is requested.
    loadNextEpisode(episode.alias!!)
    requireView().findViewById<StyledPlayerView>(R.id.player_view).hideController()
    closeDialog(dialog)
}

internal fun onClickSeason(
    fragment: PlayerFragment,
    position: Int,
    episodesRecycleAdapter: EpisodesRecycleAdapter
) {
    fragment.item.seasonExist?.let {

        // The left side reads the old season before also assigns the clicked one, so the
        // comparison is old against new. Example: with season 2 and seasonExist [1,2,3], clicking
        // position 0 sets season to 1, and 2 != 1 triggers a reload. Clicking the current season
        // changes nothing.
        if (season != (it[position]).also { clickedSeason -> season = clickedSeason }) {
            val activityViewModel = fragment.viewModel
            // Paging and the stored episode list are reset before the new season's first page is
            // requested.
            activityViewModel.resetPage("player")
            activityViewModel.resetList("episodes", null)

            season?.let { seasonNumber ->
                fragment.loadEpisodeList(
                    seasonNumber,
                    episodesRecycleAdapter
                )
            }
        }
    }
}

/**
 * Loading while paging shows only the small paging spinner and keeps the list visible. Loading the
 * first page shows the main spinner and makes the list invisible, which keeps its layout space.
 * When not loading, both spinners are gone.
 */
fun onLoading(
    isLoading: Boolean,
    isPaging: Boolean,
    view: View
) {
    when {
        isPaging && isLoading -> {
            view.findViewById<ProgressBar>(R.id.progress_bar_episodes_loading)
                .gone()
            view.findViewById<ProgressBar>(R.id.progress_bar_episodes_paging_loading)
                .visible()
            view.findViewById<RecyclerView>(R.id.episode_list).visible()
        }
        isPaging && isLoading.not() -> {
            view.findViewById<ProgressBar>(R.id.progress_bar_episodes_loading)
                .gone()
            view.findViewById<ProgressBar>(R.id.progress_bar_episodes_paging_loading)
                .gone()
            view.findViewById<RecyclerView>(R.id.episode_list).visible()
        }
        isPaging.not() && isLoading -> {
            view.findViewById<ProgressBar>(R.id.progress_bar_episodes_loading)
                .visible()
            view.findViewById<ProgressBar>(R.id.progress_bar_episodes_paging_loading)
                .gone()
            view.findViewById<RecyclerView>(R.id.episode_list).inVisible()
        }
        isPaging.not() && isLoading.not() -> {
            view.findViewById<ProgressBar>(R.id.progress_bar_episodes_loading)
                .gone()
            view.findViewById<ProgressBar>(R.id.progress_bar_episodes_paging_loading)
                .gone()
            view.findViewById<RecyclerView>(R.id.episode_list).visible()
        }
    }
}

fun PlayerFragment.showSidePanelEpisodesDialog(
    context: Context,
    requestManager: RequestManager,
    title: String,
    selectedSeason: Int,
    onDismiss: (() -> Unit)?
) {
    // Each dialog gets new adapters, which are cleared on dismiss.
    val episodesRecycleAdapter =  EpisodesRecycleAdapter(
        requestManager
    )
    val seasonsRecycleAdapter = SeasonsRecycleAdapter()
    showDialog(
        context,
        {
            it.inflate(R.layout.player_side_panel_episodes, null)
        }
    ) { dialog, view ->

        view.findViewById<ConstraintLayout>(R.id.layPanel).setOnClickListener {
            closeDialog(dialog)
        }
        view.findViewById<TextView>(R.id.panel_title).text = title
        val selectObserver = object : RecyclerListener{
            override fun onClickEpisode(position: Int) {
                this@showSidePanelEpisodesDialog.onClickEpisode(position, episodesRecycleAdapter, dialog)
            }

            override fun onClickSeason(position: Int) {
                onClickSeason(this@showSidePanelEpisodesDialog, position, episodesRecycleAdapter)
            }

        }

        episodesRecycleAdapter.setReference(selectObserver)
        seasonsRecycleAdapter.setReference(selectObserver)

        // Stored as a zero-based position. Example: selectedSeason 3 becomes position 2, the
        // holder that focus jumps to from the close button or the grid.
        seasonsRecycleAdapter.selectedSeasonObserver.value = selectedSeason - 1
        initSeasonEpisodeRecycleView(this, episodesRecycleAdapter, seasonsRecycleAdapter, view)
        // Observers are registered before initList so that the state and list changes caused by
        // the first request reach onLoading and onNewEpisodeList.
        observeEpisodes(
            episodesRecycleAdapter,
            seasonsRecycleAdapter,
            view,
            dialog,
            onDismiss
        )

        initList(episodesRecycleAdapter, selectedSeason )
        initCloseButton(view,dialog,seasonsRecycleAdapter)

    }
}



/**
 * Resources comes from the view's context, and getDrawable is called with a null theme.
 */
private fun setSelectedBakcground(view: View?) {
    view?.background  =
        view?.context?.resources!!.getDrawable(
            R.drawable.shape_focus_season_item,
            null
        )

}

private fun setNotSelectedBackground(view: View?) {
    view?.background  =
        view?.context?.resources!!.getDrawable(
            R.drawable.shape_season_item,
            null
        )


}
