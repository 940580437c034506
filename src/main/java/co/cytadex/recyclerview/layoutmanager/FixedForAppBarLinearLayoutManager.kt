/*
 * Replaces LinearLayoutManager's first and last visible position lookups with checks against real
 * coordinates. Each child's screen location is compared with the part of its parent that is
 * visible on screen. Each of the four find methods scans children from one end through
 * findVisibleChild, maps the matching view to its adapter position, and returns -1 when no child
 * qualifies.
 */
package co.cytadex.recyclerview.layoutmanager

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class FixedForAppBarLinearLayoutManager protected constructor() :
    LinearLayoutManager(null) {

    // Walks the children from fromIndex towards toIndex and returns the first one whose
    // on-screen bounds lie (completely or partially) inside the parent's visible rect.
    fun findVisibleChild(fromIndex: Int, toIndex: Int, completePartial: Boolean): View? {
        var from = fromIndex
        // toIndex is exclusive and may lie below fromIndex, for example counting down from
        // childCount - 1 to -1, so the step is chosen from the direction.
        val increment = if (toIndex > fromIndex) 1 else -1
        while (from != toIndex) {
            getChildAt(from)?.let { item ->
                val childLocation = IntArray(2)
                item.getLocationOnScreen(childLocation)
                val parent = item.parent as View
                val rect = Rect()
                // rect receives the visible part of the parent, not its full bounds, so a child of
                // a partly hidden parent can fail the checks below.
                parent.getGlobalVisibleRect(rect)
                if (orientation == HORIZONTAL) {
                    val start: Int = childLocation[0]
                    val end: Int = childLocation[0] + item.width
                    // With completePartial the child's whole span must sit inside rect; otherwise
                    // any overlap counts. For example, with rect.left 0 and rect.right 100, a
                    // child at 90 with width 30 ends at 120, so it fails here but passes the
                    // overlap check.
                    if (completePartial) {
                        if (start >= rect.left && end <= rect.right) {
                            return item
                        }
                    } else {
                        // Both comparisons include equality, so a child whose edge just touches
                        // the visible rect counts as visible.
                        if (start <= rect.right && end >= rect.left) {
                            return item
                        }
                    }
                } else {
                    val start: Int = childLocation[1]
                    val end: Int = childLocation[1] + item.height
                    if (completePartial) {
                        if (start >= rect.top && end <= rect.bottom) {
                            return item
                        }
                    } else {
                        if (start <= rect.bottom && end >= rect.top) {
                            return item
                        }
                    }
                }
                from += increment
            }
        }
        return null
    }

    override fun findFirstCompletelyVisibleItemPosition(): Int {
        // Scans from the first child upward; childCount itself is never read because the end index
        // is exclusive.
        val child = findVisibleChild(0, childCount, true)
        return if (child == null) {
            -1
        } else {
            val position: Int = getPosition(child)
            position
        }
    }

    override fun findFirstVisibleItemPosition(): Int {
        val child = findVisibleChild(0, childCount, false)
        return if (child == null) {
            -1
        } else {
            val position: Int = getPosition(child)
            position
        }
    }

    override fun findLastCompletelyVisibleItemPosition(): Int {
        // Scans from the last child down to index 0; -1 is the exclusive stop.
        val child = findVisibleChild(childCount - 1, -1, true)
        return if (child == null) {
            -1
        } else {
            val position: Int = getPosition(child)
            position
        }
    }

    override fun findLastVisibleItemPosition(): Int {
        val child = findVisibleChild(childCount - 1, -1, false)
        return if (child == null) {
            -1
        } else {
            val position: Int = getPosition(child)
            position
        }
    }

}
