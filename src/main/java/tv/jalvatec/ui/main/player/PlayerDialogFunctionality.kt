package tv.jalvatec.ui.main.player

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** The player's form of the debounced dialog: the initializer passed by name as funcInitView. */
internal fun <ViewBindingType : ViewBinding> showDialogWithDebounce(
    context: Context,
    inflator: (LayoutInflater) -> ViewBindingType,
    dismissListener: ((DialogInterface) -> Unit)? = null,
    cancellable: Boolean = true,
    funcInitView: (Dialog, ViewBindingType) -> Any?
): Dialog? = tv.jalvatec.tools.dialog.showDialogWithDebounce(
    context, inflator, dismissListener, cancellable, initializeDialog = funcInitView
)
