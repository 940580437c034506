package tv.jalvatec.utils.ui

import android.content.Context

/** The width of the screen the context shows on, in pixels. */
fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
