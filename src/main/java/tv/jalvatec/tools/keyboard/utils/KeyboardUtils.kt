package tv.jalvatec.tools.keyboard.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the system soft keyboard shown for [view]'s window. A null view, or one not attached to a
 * window, leaves nothing to hide.
 */
fun hideSystemKeyboard(context: Context, view: View?) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
}

@JvmName("hideSystemKeyboardFrom")
fun Context.hideSystemKeyboard(view: View?) = hideSystemKeyboard(this, view)
