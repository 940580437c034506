/*
 * Builds full-screen dialogs whose content comes from a view binding, and dismisses them. Each
 * show path creates the dialog with the full-screen style and no title, and inflates the binding.
 * It then applies the cancel flag to both back presses and outside touches and stretches the
 * window to fill its parent. Next it passes the dialog and binding to the caller's initializer,
 * and only after that attaches the dismiss listener and shows the dialog. The debounced path first
 * asks deBounce whether to skip, and it also logs back presses.
 */
package tv.jalvatec.tools.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import tv.jalvatec.R
import tv.jalvatec.tools.asyncTools.deBounce
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.tools.isDownBack
import analytics.logUserBack

//#region Tools
fun closeDialog(dialog: Dialog?) {
    // Only an IllegalArgumentException from dismiss is caught and printed, so any other exception
    // still reaches the caller.
    try {
        if (dialog?.isShowing == true && dialog != null) {
            dialog.dismiss()
        }
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

/** closeDialog called on the dialog itself; a null dialog is ignored. */
@JvmName("closeThisDialog")
fun Dialog?.closeDialog() = closeDialog(this)

fun <ViewBindingType : ViewBinding> showDialog(
    context: Context,
    inflator: (LayoutInflater) -> ViewBindingType,
    dismissListener: ((DialogInterface) -> Unit)? = null,
    cancellable: Boolean = true,
    initializeDialog: (Dialog, ViewBindingType) -> Any?
): Dialog {

    val dialog = Dialog(context, R.style.FullScreenDialogStyle)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding = inflator(LayoutInflater.from(context))
    dialog.setContentView(binding.root)
    dialog.setCancelable(cancellable)
    // When cancellable is false, neither the back key nor a touch outside the dialog cancels it.
    dialog.setCanceledOnTouchOutside(cancellable)

    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    // The initializer runs before the listener is set, so any dismiss listener it installs is
    // replaced whenever dismissListener is non-null. Its return value is ignored.
    initializeDialog(dialog, binding)
    try {
        dismissListener?.let { listener ->
            dialog.setOnDismissListener { listener(it) }
        }
        // If show throws, the exception is printed and the dialog is still returned, even though
        // it is not showing.
        dialog.show()

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return dialog
}

/** showDialog for callers that name the inflater inflaterNew and the flag cancelable. */
@JvmName("showDialogCancelable")
fun <ViewBindingType : ViewBinding> showDialog(
    context: Context,
    inflaterNew: (LayoutInflater) -> ViewBindingType,
    cancelable: Boolean,
    initializeDialog: (Dialog, ViewBindingType) -> Any?
): Dialog = showDialog(context, inflaterNew, null, cancelable, initializeDialog)

fun <ViewBindingType : ViewBinding> showDialogWithDebounce(
    context: Context,
    inflator: (LayoutInflater) -> ViewBindingType,
    dismissListener: ((DialogInterface) -> Unit)? = null,
    cancellable: Boolean = true,
    getLastBounce: (() -> Long)? = null,
    setLastBounce: ((Long) -> Unit)? = null,
    initializeDialog: (Dialog, ViewBindingType) -> Any?
): Dialog? {

    // When deBounce returns true, no dialog is built and the function returns null. The getter and
    // setter are passed to deBounce unchanged.
    val wasDebounce = deBounce(500, getLastBounce, setLastBounce)
    if (wasDebounce)
        return null

    val dialog = Dialog(context, R.style.FullScreenDialogStyle)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding = inflator(LayoutInflater.from(context))
    dialog.setContentView(binding.root)
    dialog.setCancelable(cancellable)
    dialog.setCanceledOnTouchOutside(cancellable)

    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    // The listener only logs: it reacts to a back key-down and ignores other keys and a null
    // event.
    dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            event?.let {
                if (it.isDownBack) {
                    Analytics.iAnalyticsInstance.logUserBack()
                }
            }
            // Returning false leaves the key unconsumed, so the back key still cancels the dialog
            // or not, according to cancellable.
            return false
        }
    })
    initializeDialog(dialog, binding)
    try {
        dismissListener?.let { listener ->
            dialog.setOnDismissListener { listener(it) }
        }
        dialog.show()

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return dialog
}
//#endregion

/** showDialogWithDebounce on this context. */
@JvmName("showDialogWithDebounceOn")
fun <ViewBindingType : ViewBinding> Context.showDialogWithDebounce(
    inflator: (LayoutInflater) -> ViewBindingType,
    dismissListener: ((DialogInterface) -> Unit)? = null,
    cancellable: Boolean = true,
    getLastBounce: (() -> Long)? = null,
    setLastBounce: ((Long) -> Unit)? = null,
    initializeDialog: (Dialog, ViewBindingType) -> Any?
): Dialog? = showDialogWithDebounce(
    this, inflator, dismissListener, cancellable, getLastBounce, setLastBounce, initializeDialog
)
