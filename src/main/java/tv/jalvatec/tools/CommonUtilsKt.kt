/*
 * Top-level helpers, named CommonUtilsKt for Java callers, that load a drawable or color resource
 * and set it as a view's background.
 */
@file:JvmName("CommonUtilsKt")

package tv.jalvatec.tools

import android.content.Context
import android.view.View
import tv.jalvatec.utils.commons.getColor

fun getDrawable(context: Context, drawableId: Int) = context.resources.getDrawable(drawableId, null)

fun setViewBackground(view: View, drawableId: Int) {
    view.background = getDrawable(view.context, drawableId)
}

fun setViewBackgroundColor(view: View, colorRes: Int) {
    view.setBackgroundColor(getColor(view.context, colorRes))
}
