/*
 * Shows a side panel dialog that lists PanelItem entries in a vertical, RTL-aware RecyclerView and
 * reports the item the user picks. The main showSidePanelDialog inflates the panel through
 * showDialogWithDebounce and sets up the close or back button. It then registers an observer on
 * the adapter's selectObserver and fills the list, which also writes the preselected item into
 * that same value. A flag that turns on only after setup keeps that first write from being
 * reported as a choice, and the dismiss callback removes the observer.
 */
package tv.jalvatec.ui.main.functionality.player

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.adapter.main.player.PanelAdapter
import tv.jalvatec.adapter.main.player.PanelItem
import tv.jalvatec.databinding.PlayerSidePanelBinding
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialogWithDebounce
import tv.jalvatec.utils.tools.initBlackWhiteFocusView
import tv.jalvatec.utils.ui.layoutManger.AdvancedRTLLinearLayoutManager

fun showSidePanelDialog(
    context: Context,
    title: String,
    list: List<PanelItem>,
    selectedItem: Int?,
    onDismiss: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onSelect: (PanelItem?, Int) -> Unit
) {
    var currentDialog: Dialog? = null
    // Stays false while the panel is being set up, so the preselected item is not reported.
    var acceptSelection = false
    val adapter = PanelAdapter()

    // Reports the selected item with its index and closes the dialog
    val observer = Observer<PanelItem?> { item ->
        if (!acceptSelection) return@Observer
        // indexOf gives the first matching position, or -1 for a null item or one that is not in
        // the list.
        onSelect(item, list.indexOf(item))
        // currentDialog is read only when a selection arrives, which is after
        // showDialogWithDebounce has returned and assigned it.
        currentDialog?.closeDialog()
    }

    currentDialog = showDialogWithDebounce(
        context,
        { PlayerSidePanelBinding.inflate(it) },
        {
            // observeForever is not tied to a lifecycle, so without this removal the observer
            // would stay registered and keep calling onSelect after the dialog is gone.
            adapter.selectObserver.removeObserver(observer)
            onDismiss?.invoke()
        }
    ) { dialog, binding ->
        initCloseButton(binding, dialog, onBack)

        adapter.selectObserver.observeForever(observer)
        binding.panelTitle.text = title

        val panelList = binding.panelList
        initPanelRecyclerView(panelList, list, selectedItem, adapter)
        // Set last, because the preselected value written in initPanelRecyclerView reaches the
        // observer while the flag is still false.
        acceptSelection = true
    }
}

/**
 * The player's form for the quality and speed panels: onClose is the back action that returns to
 * the settings panel, onItemClicked the selection.
 */
fun showSidePanelDialog(
    context: Context,
    title: String,
    list: List<PanelItem>,
    selectedItem: Int?,
    onClose: (() -> Unit)?,
    onItemClicked: (PanelItem?, Int) -> Unit
) = showSidePanelDialog(context, title, list, selectedItem, onBack = onClose, onSelect = onItemClicked)

private fun initCloseButton(
    binding: PlayerSidePanelBinding,
    dialog: Dialog,
    onBack: (() -> Unit)?
) {
    val close = binding.imageViewClose
    val back = binding.imageViewBack

    // The back button takes the place of the close button when a back action is given
    back.visibility = if (onBack != null) View.VISIBLE else View.GONE
    close.visibility = if (onBack != null) View.GONE else View.VISIBLE

    // A click on layPanel closes the dialog without running onBack.
    binding.layPanel.setOnClickListener { dialog.closeDialog() }
    close.setOnClickListener { dialog.closeDialog() }
    back.setOnClickListener {
        onBack?.invoke()
        dialog.closeDialog()
    }

    initBlackWhiteFocusView(close, binding.imageViewCloseFocus)

    initBlackWhiteFocusView(back, binding.imageViewCloseFocus)
}

fun initPanelRecyclerView(
    panelList: RecyclerView,
    list: List<PanelItem>,
    selectedItem: Int?,
    panelAdapter: PanelAdapter
) {
    val rtlLayoutManager =
        AdvancedRTLLinearLayoutManager(
            context = panelList.context,
            orientation = RecyclerView.VERTICAL,
            reverseLayout = false,
            recyclerviewRow = panelList
        )

    panelAdapter.baseRTLLayoutManager = rtlLayoutManager

    // An index outside the list, such as 5 for a three-item list, gives null, so nothing is
    // preselected.
    panelAdapter.selectObserver.value = selectedItem?.let { list.getOrNull(it) }

    panelAdapter.setList(list)

    panelList.layoutManager = rtlLayoutManager
    panelList.adapter = panelAdapter
    panelList.setHasFixedSize(false)
    panelList.itemAnimator = null
}
