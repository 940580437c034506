/*
 * Shows a side panel dialog that lists a program's episodes in a five-column paged grid, loading
 * pages through MainViewModel and mirroring its state. showSidePanelEpisodesDialog stores the
 * program and lifecycle owner in fields that the paging callbacks read later. It then wires the
 * adapter, the observers and the close button, and requests the first page. Both observers are
 * registered with observeForever and removed only in the dialog's dismiss listener, which also
 * clears the adapter and runs onDismiss. Each list emission is appended to the adapter, and focus
 * jumps to the first cell only when the adapter was empty before.
 */
package tv.jalvatec.ui.main.functionality.search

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
import tv.jalvatec.adapter.main.home.search.ProgramEpisodesRecycleAdapter
import tv.jalvatec.api.main.response.model.ProgramEpisode
import tv.jalvatec.api.main.response.model.ProgramItem
import tv.jalvatec.databinding.SidePanelProgramEpisodesBinding
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialogWithDebounce
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.ui.main.viewModel.MainViewModel
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.tools.gone
import tv.jalvatec.utils.tools.visible
import tv.jalvatec.utils.ui.layoutManger.AdvancedGridLayoutManager
import tv.jalvatec.utils.ui.layoutManger.scrollAndRequestFocusFor

/**
 * One helper can be reused across shows; each call to showSidePanelEpisodesDialog overwrites item
 * and viewLifecycleOwner.
 */
class ProgramEpisodeListDialogHelper(
    val context: Context,
    val requestManager: RequestManager,
    val viewModel: MainViewModel,
) {

    /**
     * Set on each show and read later by the paging callbacks; reading it before the first show
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewLifecycleOwner: LifecycleOwner
    /**
     * Its contentID drives the first-page request, the view event and every paging request.
     */
    lateinit var item: ProgramItem

    /** The search screen's form: the selected position may be unknown. */
    @JvmName("showSidePanelEpisodesDialogForSearch")
    fun showSidePanelEpisodesDialog(
        lifecycleOwner: LifecycleOwner,
        programItem: ProgramItem,
        title: String,
        onItemSelected: (ProgramEpisode, Int?) -> Unit,
        onDismiss: (() -> Unit)? = null,
    ): Dialog? = showSidePanelEpisodesDialog(lifecycleOwner, programItem, title,
        onSelect = { episode, position -> onItemSelected(episode, position) }, onDismiss = onDismiss)

    fun showSidePanelEpisodesDialog(
        viewLifecycleOwner: LifecycleOwner,
        item: ProgramItem,
        title: String,
        onSelect: ((ProgramEpisode, Int) -> Unit)?,
        onDismiss: (() -> Unit)? = null,
    ): Dialog? {
        this.item = item
        this.viewLifecycleOwner = viewLifecycleOwner
        val adapter = ProgramEpisodesRecycleAdapter(requestManager)
        // The selection listener and the close callback both capture this local, so each dialog
        // keeps its own flag.
        var isDismissDueToNavigationToProgramScreen = false
        // The setup lambda receives the dialog and the inflated binding, and its close callback
        // checks the flag before sending the close analytics event.
        return showDialogWithDebounce(context, { SidePanelProgramEpisodesBinding.inflate(it) },
            {
                // Closing by selecting an episode is not reported as a plain dialog close
                if (!isDismissDueToNavigationToProgramScreen) {
                    Analytics.analyticsHelper.sendDialogClosePageView()
                }
            }
        ) { dialog, view ->
            view.apply {
                hideEmptyMessage()
                sendViewEvent(item.contentID)
                layPanel.setOnClickListener {
                    closeDialog(dialog)
                }
                panelTitle.text = title
                adapter.setListener { programEpisode, position ->
                    onSelect?.invoke(programEpisode, position)
                    // Set before closeDialog so the close callback sees that this close came from
                    // a selection.
                    isDismissDueToNavigationToProgramScreen = true
                    closeDialog(dialog)
                }
                // The layout manager must be attached before the observers run, because the focus
                // step goes through adapter.baseRTLLayoutManager.
                initProgramEpisodeRecycleView(adapter, view)
                // Observers are attached before initList. observeForever can deliver a value the
                // LiveData already holds, and the clearList inside initList then removes it before
                // the first page is requested.
                observeProgramEpisodes(adapter, view, dialog, onDismiss)

                initList(adapter)

                initCloseButton(view, adapter, dialog)
            }
        }
    }

    private fun initCloseButton(
        view: SidePanelProgramEpisodesBinding,
        adapter: ProgramEpisodesRecycleAdapter,
        dialog: Dialog,
    ) {
        view.btnClose.apply {
            setOnClickListener {
                closeDialog(dialog)
            }

            // Pointing right and down focus at itself keeps D-pad focus on the button in those
            // directions.
            nextFocusRightId = id
            nextFocusDownId = id

            // The listener ignores the event action, so every down and up event whose code is in
            // this set is consumed.
            val nativeSeasonKeys = setOf(KeyEvent.KEYCODE_DPAD_RIGHT, 283, 20, 281)

            // Consume these keys so focus does not leave the close button
            setOnKeyListener { _, keyCode, _ -> nativeSeasonKeys.contains(keyCode) }
            // The background swaps between the focused and unfocused shapes as focus changes.
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus)
                    v.setSelectedBackground()
                else v.setNotSelectedBackground()
            }
        }
    }

    private fun initList(adapter: ProgramEpisodesRecycleAdapter) {
        initialLoadProgramEpisodeList(adapter)
    }

    private fun initialLoadProgramEpisodeList(
        episodesRecycleAdapter: ProgramEpisodesRecycleAdapter,
    ) {
        // Clears the adapter so the fresh first page is not appended after rows from an earlier
        // show.
        episodesRecycleAdapter.clearList()
        getProgramEpisodesFirstPage(item.contentID)
    }

    private fun initProgramEpisodeRecycleView(
        adapter: ProgramEpisodesRecycleAdapter,
        view: SidePanelProgramEpisodesBinding,
    ) {
        try {
            view.programEpisodeList.apply {
                val layoutManager =
                    AdvancedGridLayoutManager(view.root.context, 5, RecyclerView.VERTICAL, false, this)
                        .apply {
                            shouldRelease.setUp(true)
                            // Moving up out of the grid sends focus to the close button and
                            // returns nextFocusView. Every other direction returns null.
                            setFocusReleaseHandler { focusDirection, nextFocusView ->
                                if (focusDirection == View.FOCUS_UP) {
                                    view.btnClose.requestFocus()
                                    return@setFocusReleaseHandler nextFocusView
                                }
                                return@setFocusReleaseHandler null
                            }
                        }
                // The adapter keeps the layout manager so setFocusIfNotEmpty can scroll and focus
                // through it later.
                adapter.baseRTLLayoutManager = layoutManager
                setItemAnimator(null)
                setLayoutManager(layoutManager)
                setAdapter(adapter)
                setHasFixedSize(true)
                // The scroll listener asks the view model whether more pages exist or a load is
                // running, and otherwise asks for the next page of the current item.
                addOnScrollListener(object : GridPaginationListener(layoutManager) {
                    override fun isLastPage(): Boolean {
                        return getLastPage(viewModel)
                    }

                    override fun isLoading(): Boolean {
                        return getLoading(viewModel)
                    }

                    override fun loadMoreItems() {
                        getMoreProgramEpisodes(item.contentID)
                    }
                })
            }
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
    }

    internal fun getLastPage(viewModel: MainViewModel): Boolean {
        // A null state counts as not the last page, so paging is not blocked.
        return viewModel.viewState.value?.isLastPageProgramEpisode ?: false
    }


    internal fun getLoading(viewModel: MainViewModel): Boolean {
        // A load of either the episode list or the program page blocks paging, and a null state
        // counts as not loading.
        return viewModel.viewState.value?.let {
            it.isLoadingProgramEpisodes || it.isLoadingProgramPage
        }
            ?: false
    }

    internal fun getMoreProgramEpisodes(programId: String) {
        viewModel.getProgramEpisodesByRetry(programId, context, viewLifecycleOwner)
    }

    private fun getProgramEpisodesFirstPage(programId: String) {
        // The episode paging is reset before the program page is requested, so this first request
        // does not continue from an earlier program's paging.
        viewModel.resetProgramEpisodePage()
        viewModel.getProgramPageByRetry(programId, context, viewLifecycleOwner)
    }

    private fun observeProgramEpisodes(
        adapter: ProgramEpisodesRecycleAdapter,
        view: SidePanelProgramEpisodesBinding,
        dialog: Dialog,
        onDismiss: (() -> Unit)?,
    ) {
        // A nonzero offset selects the small paging bar. For example, loading at offset 0 shows
        // the full progress bar, while loading at offset 20 shows the paging bar.
        val stateObserver = Observer<MainState> { mainState ->
            onLoading(
                mainState.isLoadingProgramEpisodes
                        || mainState.isLoadingProgramPage,
                mainState.programEpisodeOffset != 0,
                view
            )
        }
        val listObserver = Observer<ArrayList<ProgramEpisode>?> { programEpisodes ->
            onEpisodeListChanged(programEpisodes, adapter, view)
        }
        viewModel.viewState.observeForever(stateObserver)
        viewModel.observeProgramEpisodes().observeForever(listObserver)

        // The view model outlives the dialog, so both observers must be removed here or they would
        // keep updating a closed panel.
        dialog.setOnDismissListener {
            viewModel.viewState.removeObserver(stateObserver)
            viewModel.observeProgramEpisodes().removeObserver(listObserver)
            dismissWorks(adapter, onDismiss)
        }
    }

    private fun dismissWorks(
        adapter: ProgramEpisodesRecycleAdapter,
        onDismiss: (() -> Unit)?,
    ) {
        clearList(adapter)
        onDismiss?.invoke()
    }

    private fun clearList(adapter: ProgramEpisodesRecycleAdapter) {
        adapter.clearList()
    }

    private fun onLoading(
        isLoading: Boolean,
        episodePageLoading: Boolean,
        view: SidePanelProgramEpisodesBinding,
    ) {
        val loading = view.progressBarLoading
        val pagingLoading = view.progressBarPagingLoading
        // While loading, the empty message is hidden so it never shows next to a progress bar.
        // When loading stops, both bars are hidden.
        if (isLoading) {
            view.hideEmptyMessage()
            if (episodePageLoading) {
                loading.gone()
                pagingLoading.visible()
            } else {
                loading.visible()
                pagingLoading.gone()
            }
        } else {
            loading.gone()
            pagingLoading.gone()
        }
    }

    private fun onEpisodeListChanged(
        episodes: ArrayList<ProgramEpisode>?,
        programEpisodesRecycleAdapter: ProgramEpisodesRecycleAdapter,
        view: SidePanelProgramEpisodesBinding,
    ) {
        // The empty message depends on the incoming count plus the rows already shown. A null
        // emission with an empty adapter gives 0 and shows it, while an empty emission with 10
        // rows shown gives 10 and appends nothing.
        if (episodes.shouldShowEmptyMessage(programEpisodesRecycleAdapter)) {
            view.showEmptyMessage()
        } else {
            view.hideEmptyMessage()
            // Captured before appending, so only the first non-empty batch moves focus.
            val listWasEmpty = programEpisodesRecycleAdapter.itemCount == 0
            setProgramEpisodeList(episodes, programEpisodesRecycleAdapter)
            setFocusIfNotEmpty(episodes?.size, listWasEmpty, programEpisodesRecycleAdapter)
        }
    }

    private fun ArrayList<ProgramEpisode>?.shouldShowEmptyMessage(
        programEpisodesRecycleAdapter: ProgramEpisodesRecycleAdapter,
    ) = getAllEpisodesSize(this, programEpisodesRecycleAdapter) <= 0

    private fun SidePanelProgramEpisodesBinding.showEmptyMessage() {
        txtEmptyMessage.visible()
    }

    private fun sendViewEvent(screenContent: String) {
        Analytics.analyticsHelper.sendPageViewEvent(
            Analytics.Page.PROGRAM_EPISODES_DIALOG, screenContent
        )
    }

    private fun setFocusIfNotEmpty(
        episodeSize: Int?,
        listWasEmpty: Boolean,
        programEpisodesRecycleAdapter: ProgramEpisodesRecycleAdapter,
    ) {
        // For example, a first batch of 10 into an empty adapter scrolls to index 0 and focuses
        // it, but a second batch of 10 leaves focus where it is.
        if ((episodeSize ?: 0) > 0 && listWasEmpty) {
            programEpisodesRecycleAdapter.baseRTLLayoutManager
                ?.scrollAndRequestFocusFor(0)
        }
    }

    private fun getAllEpisodesSize(
        episodes: ArrayList<ProgramEpisode>?,
        programEpisodesRecycleAdapter: ProgramEpisodesRecycleAdapter,
    ) = (episodes?.size ?: 0) + programEpisodesRecycleAdapter.itemCount

    private fun setProgramEpisodeList(
        episodes: ArrayList<ProgramEpisode>?,
        programEpisodesRecycleAdapter: ProgramEpisodesRecycleAdapter,
    ) {
        // Rows are appended, never replaced, and a null emission adds nothing.
        episodes?.let { programEpisodesRecycleAdapter.addToList(it) }
    }

    /**
     * A null view is left unchanged, and otherwise the focused season shape becomes its
     * background.
     */
    private fun View?.setSelectedBackground() {
        if (this != null) {
            this.background =
                this.context.resources.getDrawable(R.drawable.shape_focus_season_item, null)
        }
    }

    private fun View?.setNotSelectedBackground() {
        if (this != null) {
            this.background = this.context.resources.getDrawable(R.drawable.shape_season_item, null)
        }
    }

    private fun SidePanelProgramEpisodesBinding.hideEmptyMessage() {
        txtEmptyMessage.gone()
    }
}
