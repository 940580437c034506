/*
 * Extension helpers on View that switch its visibility or change its margins or width through its
 * current layout params, while the JvmName lets Java callers reach them as ViewKt.
 */
@file:JvmName("ViewKt")

package tv.jalvatec.ui.setting.utils

import android.view.View
import android.view.ViewGroup

inline fun View.gone() {
    this.visibility = View.GONE
}

/**
 * The margin helpers do nothing unless the params are MarginLayoutParams, and requestLayout is
 * needed so the changed margins take effect in the next layout pass.
 */
inline fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

/**
 * Keeps the other three margins as they are and replaces only the right one.
 */
inline fun View.setRightMargins(right: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(p.leftMargin, p.topMargin, right, p.bottomMargin)
        requestLayout()
    }
}

inline fun View.setLeftMargins(left: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(left, p.topMargin, p.rightMargin, p.bottomMargin)
        requestLayout()
    }
}

inline fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

inline fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * Assigning layoutParams back, rather than only changing width on the shared object, is what makes
 * the view request a new layout.
 */
inline fun View.setWidth(width: Int) {
    val params = this.layoutParams
    params.width = width
    this.layoutParams = params
}
