/*
 * Smooth-scrolls a RecyclerView to a target at a fixed speed and with a chosen snap position,
 * center by default. The constructor sets the shared speed once. LinearSmoothScroller then calls
 * the snap-preference getters and calculateDtToFit to work out how far to move.
 */
package tv.jalvatec.utils.commons

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CustomLinearSmoothScroller(context: Context, val preferedSnap: Int = SNAP_TO_CENTER) :
    LinearSmoothScroller(context) {

    companion object {
        const val MILLISECONDS_PER_INCH = 50f
        // Snaps the target view to the center of the container
        const val SNAP_TO_CENTER = 2
        /**
         * Companion values are shared by every instance, so speed stays at the first context's
         * density, e.g. 50 / 320 dpi = 0.15625 ms per pixel.
         */
        var speed = 0f
        /**
         * Added at SNAP_TO_START and subtracted at SNAP_TO_END; the center and any cases ignore
         * it.
         */
        var snapMargin = 0

    }

    init {
        if (speed == 0f) speed =
            MILLISECONDS_PER_INCH / context.resources.displayMetrics.densityDpi
    }

    /*
     Time in milliseconds to scroll one pixel.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return speed
    }

    override fun getHorizontalSnapPreference(): Int {
        return preferedSnap
    }

    override fun getVerticalSnapPreference(): Int {
        return preferedSnap
    }

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {

        return when (snapPreference) {
            SNAP_TO_START -> boxStart - viewStart + snapMargin
            SNAP_TO_END -> boxEnd - viewEnd - snapMargin
            SNAP_TO_CENTER -> {
                // The centers use integer division: a view at 100..200 in a box at 0..600 gives
                // 300 - 150 = 150 pixels of scroll.
                val childCenter: Int = (viewEnd + viewStart) / 2
                val containerCenter: Int = (boxEnd + boxStart) / 2
                containerCenter - childCenter
            }
            SNAP_TO_ANY -> {
                val dtStart: Int = boxStart - viewStart
                if (dtStart > 0)
                    dtStart
                else {
                    val dtEnd: Int = boxEnd - viewEnd
                    if (dtEnd < 0) dtEnd else 0
                }
            }
            else -> throw IllegalArgumentException(
                "snap preference should be one of the"
                        + " constants defined in SmoothScroller, starting with SNAP_"
            )
        }
    }

}
