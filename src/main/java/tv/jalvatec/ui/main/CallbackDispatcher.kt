/*
 * Adapts a target object to a one-argument function: kind 0 sends a Long to
 * BaseMainFragment.handleLongValue, and any other kind sends a DialogInterface to
 * ProgramEpisodeListDialogHelper.handleDialogCallback.
 */
package tv.jalvatec.ui.main

import android.content.DialogInterface

import kotlin.jvm.internal.x_2

import tv.jalvatec.ui.main.functionality.search.ProgramEpisodeListDialogHelper

class CallbackDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? = when (kind) {
        0 -> BaseMainFragment.handleLongValue(target as BaseMainFragment, x as Long)
        else -> ProgramEpisodeListDialogHelper.handleDialogCallback(target as x_2, x as DialogInterface)
    }
}
