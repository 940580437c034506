/*
 * Linear layout manager that always treats its layout as right-to-left and plugs into the
 * inherited BaseRTLLayoutManager focus search. A failed focus search first goes through
 * searchForNextView and only then to LinearLayoutManager's own handling. Each key press moves one
 * position, with left and right mirrored. Focus is let out of the list for any key across its
 * scroll axis. scrollToEnd and scrollToFirst are plain flags that callers set and that the
 * same-named functions report.
 */
package tv.jalvatec.utils.ui.layoutManger

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class AdvancedRTLLinearLayoutManager(
    private val context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    val recyclerviewRow: RecyclerView
) : LinearLayoutManager(context, orientation, reverseLayout), BaseRTLLayoutManager {

    /**
     * Exposes the constructor's row view under the interface's property name.
     */
    override val recyclerview: RecyclerView
        get() = recyclerviewRow

    override var scrollingStateHnadler: ((Boolean) -> Unit)? = null
    override var focusReleaseHandler: ((Int, View) -> View?)? = null
    /**
     * All release directions start disabled.
     */
    override val shouldRelease = AdvancedGridLayoutManager.ReleaseDirections(
        right = false,
        left = false,
        up = false,
        down = false
    )

    override fun scrollToEnd(): Boolean = scrollToEnd
    override fun scrollToFirst(): Boolean = scrollToFirst
    /**
     * Fixed to true, whatever the view's actual layout direction.
     */
    override fun isLayoutRTL() = true

    override fun justScroll(position: Int, block: () -> Unit?) {
        super.justScroll(position, block)
    }

    var scrollToEnd = false
    var scrollToFirst = false

    /**
     * The JVM name avoids a clash with the generated setter of the scrollToEnd property.
     */
    @JvmName("assignScrollToEnd")
    fun setScrollToEnd(value: Boolean) {
        scrollToEnd = value
    }

    override fun onFocusSearchFailed(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): View? {
        return searchForNextView(focused, focusDirection, recycler, state)
            ?: superOnFocusSearchFailed(focused, focusDirection, recycler, state)
    }

    override fun superOnFocusSearchFailed(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State?
    ): View? {
        // Returns null when there is no State, because LinearLayoutManager.onFocusSearchFailed
        // needs a non-null one.
        return if (state != null)
            super.onFocusSearchFailed(focused, focusDirection, recycler, state)
        else
            null
    }

    override fun searchForNextView(
        view: View,
        position: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
        previous: Int?,
        offset: Int?
    ): View? {
        return super.searchForNextView(view, position, recycler, state, previous, offset)
    }

    override fun borderHitPos(position: Int, offset: Int, direction: Int): Int? {
        return super.borderHitPos(position, offset, direction)
    }

    override fun scrollAndRequestFocusFor(position: Int, offset: Int?, block: (() -> Any?)?) {
        super.scrollAndRequestFocusFor(position, offset, block)
    }

    override val allItemsCount: Int get() = super.allItemsCount

    override fun getNextViewPos(fromPos: Int, direction: Int): Int {
        return super.getNextViewPos(fromPos, direction)
    }

    override fun shouldReleaseFocus(
        layoutManager: LinearLayoutManager,
        fromPos: Int,
        nextPos: Int,
        focusDirection: Int
    ): Boolean {
        return super.shouldReleaseFocus(layoutManager, fromPos, nextPos, focusDirection)
    }

    /**
     * Focus leaves the list on keys across its scroll axis: left or right in a vertical list, up
     * or down in a horizontal one. Keys along the axis keep focus inside.
     */
    override fun shouldReleaseFocus(layoutManager: LinearLayoutManager, focusDirection: Int): Boolean {
        return when {
            layoutManager.orientation == VERTICAL && (focusDirection == View.FOCUS_LEFT || focusDirection == View.FOCUS_RIGHT) -> true
            layoutManager.orientation == HORIZONTAL && (focusDirection == View.FOCUS_UP || focusDirection == View.FOCUS_DOWN) -> true
            else -> false
        }
    }

    override fun shouldSkipFocus(position: Int): Boolean {
        return super.shouldSkipFocus(position)
    }

    override fun hitBorder(position: Int, direction: Int): Boolean {
        return super.hitBorder(position, direction)
    }

    /**
     * Uses this manager's own orientation, whereas shouldReleaseFocus checks the layoutManager
     * passed in. In a horizontal row FOCUS_LEFT gives +1 and FOCUS_RIGHT gives -1, and off-axis
     * keys give 0.
     */
    override fun calcOffsetToNextView(fromPos: Int, direction: Int): Int {
        val offset: Int = when (this.orientation) {
            VERTICAL -> when (direction) {
                View.FOCUS_UP -> -1
                View.FOCUS_DOWN -> 1
                else -> 0
            }
            HORIZONTAL -> when (direction) {
                View.FOCUS_LEFT -> 1
                View.FOCUS_RIGHT -> -1
                else -> 0
            }
            else -> 0
        }
        return offset
    }
}
