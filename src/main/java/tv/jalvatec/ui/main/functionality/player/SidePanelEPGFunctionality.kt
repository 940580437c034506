package tv.jalvatec.ui.main.functionality.player

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import tv.jalvatec.R
import tv.jalvatec.adapter.main.player.EPGAdapter
import tv.jalvatec.api.main.response.model.EPGData
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.databinding.PlayerEpgListSidePanelBinding
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialogWithDebounce
import tv.jalvatec.ui.main.player.LivePlayerFragment
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.utils.commons.showToast
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager
import tv.jalvatec.utils.ui.layoutManger.scrollAndRequestFocusForWithDefaults

/**
 * Opens the EPG panel for this fragment's contentID. Programs arrive asynchronously through
 * viewModel, and a loading indicator shows until the first list is delivered.
 */
fun LivePlayerFragment.showSidePanelEPGDialog(
    context: Context,
    requestManager: RequestManager,
    onDismiss: (() -> Unit)?,
    onSelect: (TVLiveData) -> Unit,
) {
    val epgAdapter = EPGAdapter(requestManager)
    showDialogWithDebounce(
        context,
        inflate = { PlayerEpgListSidePanelBinding.inflate(it) },
        onDismiss = {
            onDismiss?.invoke()
        }
    ) { dialog, playerEpgListSidePanelBinding ->
        playerEpgListSidePanelBinding.layPanel.setOnClickListener { dialog.closeDialog() }
        // A null layout manager means the RecyclerView setup failed. The observers and the dismiss
        // cleanup below are then never attached.
        val linearLayoutManagerEPG = initEPGRecycleView(epgAdapter, playerEpgListSidePanelBinding)
        // The adapter is emptied and the request is sent before the observers attach, so the first
        // delivered list fills an empty adapter.
        loadEPGList(epgAdapter)
        if (linearLayoutManagerEPG != null) {
            observeLiveEPGList(
                epgAdapter,
                linearLayoutManagerEPG,
                playerEpgListSidePanelBinding,
                dialog,
                onDismiss
            )
        }
        // The indicator is shown up front. It is hidden by the epgListObserver on any delivery, or
        // when MainState reports isLoadingLiveEPG as false.
        playerEpgListSidePanelBinding.epgLoading.visibility = View.VISIBLE
        null
    }
}

/**
 * Clears all items from the EPG adapter's data list.
 * This method delegates the clearing operation to the adapter's clearList() method.
 *
 * @param epgAdapter The EPG adapter instance whose list should be cleared
 *
 * Usage:
 * - Called during dialog dismissal
 */
fun clearList(epgAdapter: EPGAdapter) {
    // Delegate to adapter's clearList() implementation
    epgAdapter.clearList()
}

/**
 * Handles cleanup and dismissal operations when the EPG panel is closed.
 * Performs necessary cleanup including clearing the adapter list and executing any provided dismiss callback.
 *
 * @param epgAdapter The EPG adapter instance to clear
 * @param onDismiss Optional callback to be executed after cleanup
 */
private fun dismissWorks(epgAdapter: EPGAdapter, onDismiss: (() -> Unit)?) {
    // The adapter is cleared before onDismiss runs, so the callback never sees the old programs.
    clearList(epgAdapter)
    onDismiss?.invoke()
}

/**
 * Finds the position of the currently airing EPG item in the adapter's data list.
 * Iterates through the adapter's items to locate the first item marked as live.
 *
 * @param epgAdapter The adapter holding the EPG items
 * @return The index of the current live EPG item, or -1 if no live item is found
 */
fun findLiveEPGPos(epgAdapter: EPGAdapter): Int {
    // Finds the first item with isLive == 1. If several are live, the earliest wins, and -1 means
    // none is live.
    var position = -1
    // Iterate through adapter's data list
    for (i in 0 until epgAdapter.list.size) {
        val epgItem = epgAdapter.list[i]
        // Check if current item is marked as live
        if (epgItem.isLive == 1) {
            // Store position and exit loop
            position = i
            break
        }
    }
    return position
}

/**
 * Initializes and configures the EPG list RecyclerView.
 * Sets up the layout manager, adapter, and necessary configurations for the EPG list display.
 *
 * @param epgAdapter The adapter for displaying EPG items
 * @param playerEpgListSidePanelBinding Binding containing the EPG panel's view hierarchy
 * @return Configured AdvancedRTLLinearLayoutManager or null if initialization fails
 */
private fun LivePlayerFragment.initEPGRecycleView(
    epgAdapter: EPGAdapter,
    playerEpgListSidePanelBinding: PlayerEpgListSidePanelBinding
): AdvancedRTLLinearLayoutManager? {
    try {
        // Create and configure vertical RTL-aware layout manager
        val linearLayoutManagerEPG = AdvancedRTLLinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false,  // No reverse layout
            playerEpgListSidePanelBinding.epgList
        )
        // Configure RecyclerView with layout manager and adapter
        playerEpgListSidePanelBinding.epgList.apply {
            layoutManager = linearLayoutManagerEPG
            adapter = epgAdapter
            setHasFixedSize(false)
        }
        // Set RTL layout manager reference in adapter
        epgAdapter.setBaseRTLLayoutManager(linearLayoutManagerEPG)
        return linearLayoutManagerEPG
    } catch (e: Exception) {
        // Handle initialization failures
        println(e.printStackTrace())
    }
    return null
}

/**
 * Fetches and loads the EPG list for the current content.
 * Clears existing items and requests new EPG data from the view model.
 *
 * @param epgAdapter The adapter to be populated with EPG items
 *
 * Usage:
 * - Called when opening the EPG dialog
 */
fun LivePlayerFragment.loadEPGList(epgAdapter: EPGAdapter) {
    // Clear existing items before loading new data
    epgAdapter.clearList()
    try {
        // Request EPG data from view model
        viewModel.getEPGList(contentID)
    } catch (e: Exception) {
        // Print errors during data loading
        println(e.stackTrace)
    }
}

/**
 * Sets up observers for EPG list data and state changes.
 * Configures handlers for EPG data updates, loading states, and dialog events.
 *
 * @param epgAdapter Adapter for displaying EPG items
 * @param linearLayoutManagerEPG Layout manager for the EPG list
 * @param playerEpgListSidePanelBinding Binding containing the panel's view hierarchy
 * @param dialog Dialog instance to manage lifecycle
 * @param onDismiss Optional callback for dialog dismissal
 */
fun LivePlayerFragment.observeLiveEPGList(
    epgAdapter: EPGAdapter,
    linearLayoutManagerEPG: AdvancedRTLLinearLayoutManager,
    playerEpgListSidePanelBinding: PlayerEpgListSidePanelBinding,
    dialog: Dialog,
    onDismiss: (() -> Unit)?
) {
    // Create observers for state and list changes
    val mainStateObserver = Observer<MainState> { mainState ->
        onLoadingEPG(mainState.isLoadingLiveEPG, playerEpgListSidePanelBinding)
    }
    val epgListObserver = Observer<List<EPGData>?> { list ->
        playerEpgListSidePanelBinding.epgLoading.visibility = View.GONE
        onNewEPGList(list, epgAdapter, linearLayoutManagerEPG, dialog, playerEpgListSidePanelBinding)
    }

    // Attach observers to view model
    viewModel.viewState.observeForever(mainStateObserver)
    // removeObserver later detaches this observer only if observeLiveEPGList() returns this same
    // LiveData instance.
    viewModel.observeLiveEPGList()
        .observeForever(epgListObserver)

    // Set up dismiss listener for cleanup
    dialog.setOnDismissListener {
        // Both observers were added with observeForever, so they stay attached to the view model
        // until removed here.
        viewModel.viewState.removeObserver(mainStateObserver)
        viewModel.observeLiveEPGList()
            .removeObserver(epgListObserver)
        dismissWorks(epgAdapter, onDismiss)
    }
}

/**
 * Updates the visibility of the loading indicator based on the loading state.
 * Shows or hides the loading view in the EPG panel based on the provided state.
 *
 * @param isLoading Boolean indicating whether EPG data is being loaded
 * @param playerEpgListSidePanelBinding Binding containing the panel's view hierarchy
 */
fun onLoadingEPG(
    isLoading: Boolean,
    playerEpgListSidePanelBinding: PlayerEpgListSidePanelBinding
) {
    // Update loading indicator visibility
    if (isLoading) {
        playerEpgListSidePanelBinding.epgLoading.visibility = View.VISIBLE
    } else {
        playerEpgListSidePanelBinding.epgLoading.visibility = View.GONE
    }
}

/**
 * Handles updates to the EPG programs list when new data is received.
 * Updates the adapter, positions the view, and handles empty states.
 *
 * @param epgList New list of EPG programs to display
 * @param epgAdapter Adapter to be updated with the new list
 * @param linearLayoutManagerEPG Layout manager for scrolling
 * @param dialog Dialog instance to be dismissed if no programs
 * @param playerEpgListSidePanelBinding Binding containing the panel's view hierarchy
 */
fun LivePlayerFragment.onNewEPGList(
    epgList: List<EPGData>?,
    epgAdapter: EPGAdapter,
    linearLayoutManagerEPG: AdvancedRTLLinearLayoutManager,
    dialog: Dialog,
    playerEpgListSidePanelBinding: PlayerEpgListSidePanelBinding
) {
    // A null or empty list is never shown. The user gets a toast, and the panel closes.
    if (epgList.isNullOrEmpty()) {
        showToast(getString(R.string.no_epg))
        // Focus moves to the player's default button before the panel closes.
        requestFocusForDefaultButton()
        dialog.closeDialog()
    } else {
        epgAdapter.setList(epgList)
        // The first program with isLive == 1 becomes selected. Without one, nothing is selected,
        // and findLiveEPGPos returns -1.
        epgList.firstOrNull { data ->
            data.isLive == 1
        }?.let {liveDataItem ->
            epgAdapter.selectObserver.value = liveDataItem
        }
        // Same two-step post as the channel panel: the scroll runs after layout, then focus is
        // requested once the scrolled row exists.
        playerEpgListSidePanelBinding.epgList.post {
            linearLayoutManagerEPG?.scrollToPosition(
                findLiveEPGPos(epgAdapter)
            )
            playerEpgListSidePanelBinding.epgList.post {
                linearLayoutManagerEPG?.scrollAndRequestFocusForWithDefaults(findLiveEPGPos(epgAdapter))
            }
        }
    }
}
