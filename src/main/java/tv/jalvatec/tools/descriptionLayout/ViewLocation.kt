/*
 * Records a view's edges on screen in pixels by adding its width and height to the top-left corner
 * that getLocationOnScreen reports.
 */
package tv.jalvatec.tools.descriptionLayout

import android.view.View

data class ViewLocation(val left: Int, val top: Int, val bottom: Int, val  right: Int) {
    companion object {
        fun getViewLocation(view: View): ViewLocation {
            val viewLocation = IntArray(2)
            view.getLocationOnScreen(viewLocation)
            val left = viewLocation[0]
            val top = viewLocation[1]
            // For example, a view at (100, 40) that is 200 by 50 gives bottom 90 and right 300.
            val bottom = top + view.height
            val right = left + view.width
            return ViewLocation(left, top, bottom, right)
        }
    }
}
