package tv.jalvatec.ui.main.functionality

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding
import tv.jalvatec.utils.tools.setColorFilterSrcIn

/**
 * The form these dialog helpers call: the binding inflater and the cancelable flag by name,
 * without a dismiss listener.
 */
internal fun <ViewBindingType : ViewBinding> showDialog(
    context: Context,
    inflaterNew: (LayoutInflater) -> ViewBindingType,
    cancelable: Boolean = true,
    initializeDialog: (Dialog, ViewBindingType) -> Any?
): Dialog = tv.jalvatec.tools.dialog.showDialog(context, inflaterNew, null, cancelable, initializeDialog)

/**
 * For dialogs that inflate a plain layout rather than a view binding: the view is wrapped so the
 * shared dialog helper sets it up, and the initializer gets the view back.
 */
internal fun showDialog(
    context: Context,
    inflate: (LayoutInflater) -> View,
    dismiss: ((DialogInterface) -> Unit)? = null,
    apply: (Dialog, View) -> Unit
): Dialog = tv.jalvatec.tools.dialog.showDialog(context, { inflater: LayoutInflater ->
    val view = inflate(inflater)
    ViewBinding { view }
}, dismiss) { dialog, binding -> apply(dialog, binding.root) }

internal fun setColorFilterSrcIn(imageView: ImageView, @ColorRes colorId: Int) = imageView.setColorFilterSrcIn(colorId)
