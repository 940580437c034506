/*
 * Forwards the player side panels' dialog and focus-view calls to the shared helpers, under the
 * parameter names those panels use. showDialogWithDebounce leaves the shared helper's cancellable
 * argument unset and returns its nullable Dialog unchanged.
 */
package tv.jalvatec.ui.main.functionality.player

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import tv.jalvatec.utils.tools.initBlackWhiteFocusView

/** The side panels' form of the debounced dialog: inflater and dismiss action by name. */
internal fun <ViewBindingType : ViewBinding> showDialogWithDebounce(
    context: Context,
    inflate: (LayoutInflater) -> ViewBindingType,
    onDismiss: ((DialogInterface) -> Unit)? = null,
    initializeDialog: (Dialog, ViewBindingType) -> Any?
): Dialog? = tv.jalvatec.tools.dialog.showDialogWithDebounce(context, inflate, onDismiss, initializeDialog = initializeDialog)

/**
 * Takes the image view as an argument rather than as the receiver.
 */
internal fun initBlackWhiteFocusView(view: ImageView, focusView: View) = view.initBlackWhiteFocusView(focusView)
