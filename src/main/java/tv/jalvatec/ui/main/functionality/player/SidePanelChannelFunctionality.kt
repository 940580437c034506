package tv.jalvatec.ui.main.functionality.player

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import kotlin.jvm.internal.Ref
import tv.jalvatec.adapter.main.player.ChannelAdapter
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.databinding.PlayerChannelSidePanelBinding
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialogWithDebounce
import tv.jalvatec.ui.main.player.LivePlayerFragment
import tv.jalvatec.utils.tools.initBlackWhiteFocusView
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager
import tv.jalvatec.utils.ui.layoutManger.scrollAndRequestFocusForWithDefaults

/**
 * Opens the channel side panel, preselects the channel whose descriptor equals
 * selectedChannelDescriptor and scrolls focus to it. onSelect fires only for a different channel.
 */
fun LivePlayerFragment.showSidePanelChannelDialog(
    context: Context,
    requestManager: RequestManager,
    selectedChannelDescriptor: String,
    channelList: List<TVLiveData>,
    onDismiss: (() -> Unit)? = null,
    onSelect: (TVLiveData) -> Unit,
) {
    val adapter = ChannelAdapter(requestManager)
    // The observer is built before the dialog exists, so it reaches the dialog through this
    // holder. The element stays null until showDialogWithDebounce returns.
    val dialogRef = Ref.ObjectRef<Dialog?>()
    // Selecting a channel other than the current one reports it and closes the panel
    val observer = Observer<TVLiveData> {
        // Choosing the channel that is already playing does nothing, and the panel stays open.
        if (it.descriptor != selectedChannelDescriptor) {
            onSelect.invoke(it)
            dialogRef.element?.closeDialog()
        }
    }
    dialogRef.element = showDialogWithDebounce(
        context,
        inflate = { PlayerChannelSidePanelBinding.inflate(it) },
        onDismiss = {
            adapter.selectObserver.removeObserver(observer)
            onDismiss?.invoke()
        }
    ) { dialog, binding ->
        binding.layPanel.setOnClickListener {
            dialog.closeDialog()
        }
        initCloseButton(dialog, binding)
        // observeForever has no lifecycle owner, so only the removeObserver in onDismiss detaches
        // it. It is attached before the preselection below, which therefore reaches it.
        adapter.selectObserver.observeForever(observer)
        val linearLayoutManagerChannel = initChannelRecycleView(adapter, binding)
        adapter.setList(channelList)
        // This preselection also triggers the observer, but its descriptor equals
        // selectedChannelDescriptor, so onSelect is not called. When no channel matches, nothing
        // is preselected.
        channelList.firstOrNull { data ->
            data.descriptor == selectedChannelDescriptor
        }?.let { liveDataItem ->
            adapter.selectObserver.value = liveDataItem
        }
        // The first post runs after the list is laid out, so scrollToPosition can apply. The
        // nested post runs after that scroll, when the target row's view can take focus. The
        // position is -1 when no channel matches.
        binding.channelList.post {
            linearLayoutManagerChannel?.scrollToPosition(
                findCurrentChannelPos(adapter, selectedChannelDescriptor)
            )
            binding.channelList.post {
                linearLayoutManagerChannel?.scrollAndRequestFocusForWithDefaults(
                    targetViewPosition = findCurrentChannelPos(adapter, selectedChannelDescriptor)
                )
            }
        }
    }
}

/**
 * Initializes and configures the channel RecyclerView in the side panel.
 * Sets up the layout manager, adapter, and basic configuration.
 *
 * @param channelAdapter The adapter to display the list of channels
 * @param playerChannelSidePanelBinding The binding containing the view hierarchy
 * @return The configured layout manager for the channel list, or null if initialization fails
 *
 * Configuration:
 * - Sets up a vertical AdvancedRTLLinearLayoutManager for RTL support
 * - Disables fixed size mode
 * - Attaches the provided adapter
 *
 * Error Handling:
 * - Catches and logs any exceptions during initialization
 * - Returns null if initialization fails
 */
private fun LivePlayerFragment.initChannelRecycleView(
    channelAdapter: ChannelAdapter,
    playerChannelSidePanelBinding: PlayerChannelSidePanelBinding
): AdvancedRTLLinearLayoutManager? {
    // Any failure here yields null, and the caller's ?. calls then skip both scrolls.
    try {
        val linearLayoutManagerChannel = AdvancedRTLLinearLayoutManager(
            this.requireContext(),
            RecyclerView.VERTICAL,
            false,
            playerChannelSidePanelBinding.channelList
        )
        playerChannelSidePanelBinding.channelList.apply {
            layoutManager = linearLayoutManagerChannel
            adapter = channelAdapter
            setHasFixedSize(false)
        }
        // The adapter gets the same layout manager instance that the RecyclerView uses.
        channelAdapter.setBaseRTLLayoutManager(linearLayoutManagerChannel)
        return linearLayoutManagerChannel
    } catch (e: Exception) {
        println(e.printStackTrace())
    }
    return null
}

/**
 * Initializes the close button in the channel selection dialog.
 * Sets up click handling and visual focus states for the close action.
 *
 * @param dialog The current dialog instance
 * @param playerChannelSidePanelBinding The binding containing the close button views
 *
 * Features:
 * - Sets up click listener to dismiss the dialog
 * - Configures focus visual feedback using black/white focus view
 * - Coordinates between the main close button and its focus indicator
 */
fun initCloseButton(
    dialog: Dialog,
    playerChannelSidePanelBinding: PlayerChannelSidePanelBinding
) {
    val close = playerChannelSidePanelBinding.imageViewClose
    val closeFocus = playerChannelSidePanelBinding.imageViewCloseFocus
    close.setOnClickListener {
        dialog.dismiss()
    }
    close.initBlackWhiteFocusView(closeFocus)
}

/**
 * Finds the current position of the selected channel in the adapter's data list.
 * Used for initializing the focus position when the dialog opens.
 *
 * @param channelAdapter The adapter holding the list of channels
 * @param selectedChannelDescriptor The descriptor identifying the currently selected channel
 * @return The index of the channel in the adapter's data list, or -1 if not found
 */
fun findCurrentChannelPos(channelAdapter: ChannelAdapter, selectedChannelDescriptor: String): Int {
    // Returns the first matching index. An empty list or no match gives -1.
    channelAdapter.list.forEachIndexed { index, tvLiveData ->
        if (tvLiveData.descriptor == selectedChannelDescriptor) {
            return index
        }
    }
    return -1
}
