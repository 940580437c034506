/*
 * Grid layout manager for key-driven focus movement that can mirror left and right for
 * right-to-left layouts. When a focus search fails, it first asks the inherited
 * BaseRTLLayoutManager search for a next view. It falls back to GridLayoutManager's own handling
 * only when that search finds nothing. The grid-specific rules live in calcOffsetToNextView,
 * borderHitPos and the four-argument shouldReleaseFocus. Row jumps are counted in spans through
 * the span size lookup by getUpRow and getDownRow. The wall checks decide at which grid edges
 * focus may leave, and the shouldRelease flags gate each direction.
 */
package tv.jalvatec.utils.ui.layoutManger

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * isRTL defaults to true, so a caller that omits it gets mirrored left and right handling.
 */
open class AdvancedGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean,
    override val recyclerview: RecyclerView,
    val isRTL: Boolean = true
) : GridLayoutManager(
    context,
    spanCount,
    orientation,
    reverseLayout,
), BaseRTLLayoutManager {

    override var scrollingStateHnadler: ((Boolean) -> Unit)? = null
    override var focusReleaseHandler: ((Int, View) -> View?)? = null
    /**
     * By default only a rightward move may release focus, and only from an item on the right edge;
     * the flags stay mutable.
     */
    override val shouldRelease = ReleaseDirections(right = true, left = false, up = false, down = false)
    /**
     * Reports the scrollToFirst property below, which is false until a caller sets it.
     */
    override fun scrollToFirst(): Boolean = scrollToFirst
    var scrollToFirst = false

    override fun isLayoutRTL(): Boolean = isRTL

    override fun justScroll(position: Int, block: () -> Unit?) {
        super.justScroll(position, block)
    }

    /**
     * The inherited search runs first; GridLayoutManager's own failure handling runs only when it
     * returns null.
     */
    override fun onFocusSearchFailed(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): View? = searchForNextView(focused, focusDirection, recycler, state)
        ?: superOnFocusSearchFailed(focused, focusDirection, recycler, state)

    /**
     * Returns null when there is no State, because GridLayoutManager.onFocusSearchFailed needs a
     * non-null one.
     */
    override fun superOnFocusSearchFailed(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State?
    ): View? = if (state != null)
        super.onFocusSearchFailed(focused, focusDirection, recycler, state)
    else
        null

    override val allItemsCount: Int get() = super.allItemsCount
    override fun borderHitPos(fromPos: Int, offset: Int, direction: Int): Int? {
        allItemsCount
        return when {
            // On the last row, a downward move stays on the current item instead of going further.
            getIsBottomWall(fromPos) && direction == View.FOCUS_DOWN -> fromPos
            else -> super.borderHitPos(fromPos, offset, direction)
        }
    }

    /**
     * Moves within a row are one position and are mirrored in RTL, where FOCUS_RIGHT goes to the
     * previous position. Vertical moves use the span-counted row offsets below.
     */
    override fun calcOffsetToNextView(fromPos: Int, direction: Int) = when (direction) {
        View.FOCUS_RIGHT -> if (isLayoutRTL()) -1 else 1
        View.FOCUS_LEFT -> if (isLayoutRTL()) 1 else -1
        View.FOCUS_DOWN -> getDownRow(fromPos)
        View.FOCUS_UP -> getUpRow(fromPos)
        else -> 0
    }

    override fun getNextViewPos(fromPos: Int, direction: Int): Int = super.getNextViewPos(fromPos, direction)

    override fun hitBorder(position: Int, direction: Int): Boolean = super.hitBorder(position, direction)

    override fun scrollAndRequestFocusFor(position: Int, offset: Int?, block: (() -> Any?)?) {
        super.scrollAndRequestFocusFor(position, offset, block)
    }

    override fun scrollToEnd(): Boolean {
        return super.scrollToEnd()
    }

    override fun shouldSkipFocus(position: Int): Boolean = super.shouldSkipFocus(position)

    override fun searchForNextView(
        view: View,
        position: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
        previous: Int?,
        offset: Int?
    ) = super.searchForNextView(view, position, recycler, state, previous, offset)

    /**
     * Always false here, so this two-argument check never releases focus from the grid.
     */
    override fun shouldReleaseFocus(layoutManager: LinearLayoutManager, focusDirection: Int): Boolean {
        return false
    }

    /**
     * Releases when the inherited check does, or when the move's direction is enabled in
     * shouldRelease and the item sits on that edge of the grid.
     */
    override fun shouldReleaseFocus(
        layoutManager: LinearLayoutManager,
        fromPos: Int,
        nextPos: Int,
        focusDirection: Int
    ): Boolean = super.shouldReleaseFocus(layoutManager, fromPos, nextPos, focusDirection)
            || focusDirection == View.FOCUS_RIGHT && shouldRelease.right && getIsRightWall(fromPos)
            || focusDirection == View.FOCUS_UP && shouldRelease.up && getIsTopWall(fromPos)
            || focusDirection == View.FOCUS_DOWN && shouldRelease.down && getIsBottomWall(fromPos)
            || focusDirection == View.FOCUS_LEFT && shouldRelease.left && getIsLeftWall(fromPos)

    // An item that ends its row counts the rest of the row, otherwise just its own span size
    fun getTraversingSpanCount(currentPosition: Int): Int {
        // Example with spanCount 4: an item at span index 1 whose next item starts a new row
        // counts 4 - 1 = 3. The adapter's last item counts only its own span size.
        return if (
            currentPosition + 1 < itemCount
            && spanSizeLookup.getSpanIndex(currentPosition + 1, spanCount) == 0
        ) {
            return spanCount - spanSizeLookup.getSpanIndex(currentPosition, spanCount)
        } else {
            spanSizeLookup.getSpanSize(currentPosition)
        }
    }

    fun checkEndOfLine(fromPos: Int): Boolean {
        // The final adapter item always ends its line; an adapter that is missing counts as empty.
        return if (fromPos + 1 >= (recyclerview.adapter?.itemCount ?: 0))
            true
        else {
            val spanIndex = spanSizeLookup.getSpanIndex(fromPos, spanCount)
            val spanSize = spanSizeLookup.getSpanSize(fromPos)
            val nextSpanSize = spanSizeLookup.getSpanSize(fromPos + 1)
            // True when the next item can't fit after this one. For example, with spanCount 3,
            // span index 1, size 1 and a next item of size 2: 1 + 1 + 2 = 4 > 3.
            spanIndex + spanSize + nextSpanSize > spanCount
        }
    }

    /**
     * Counts as the bottom row only if no later item starts a new row and the spans from fromPos
     * to the end fit within spanCount.
     */
    private fun getIsBottomWall(fromPos: Int): Boolean {
        var remainingRight = 0
        for (w in fromPos until itemCount) {
            val size = spanSizeLookup.getSpanSize(w)
            remainingRight += size
            val spanIndex = spanSizeLookup.getSpanIndex(w, spanCount)
            when {
                spanIndex == 0 && w != fromPos -> return false
            }
        }
        return remainingRight <= spanCount
    }

    /**
     * Counts as the top row only if no item from 1 up to fromPos starts a new row and the spans up
     * to fromPos fit in one row.
     */
    private fun getIsTopWall(fromPos: Int): Boolean {
        var remainingRight = 0
        for (index in 0..fromPos) {
            remainingRight += spanSizeLookup.getSpanSize(index)
            val spanIndex = spanSizeLookup.getSpanIndex(index, spanCount)
            if (spanIndex == 0 && index != 0) {
                return false
            }
        }
        return remainingRight <= spanCount
    }

    /**
     * In RTL the first span is drawn at the right, so span index 0 is the right edge; in LTR the
     * right edge is the end of a line.
     */
    private fun getIsRightWall(fromPos: Int): Boolean {
        return if (isLayoutRTL())
            spanSizeLookup.getSpanIndex(fromPos, spanCount) == 0
        else
            checkEndOfLine(fromPos)
    }

    /**
     * Mirror of getIsRightWall: span index 0 is the left edge only in LTR.
     */
    private fun getIsLeftWall(fromPos: Int): Boolean {
        return if (!isLayoutRTL())
            spanSizeLookup.getSpanIndex(fromPos, spanCount) == 0
        else
            checkEndOfLine(fromPos)
    }

    /**
     * Per-direction flags that let focus leave the grid from the matching edge.
     */
    class ReleaseDirections(
        var right: Boolean,
        var left: Boolean,
        var up: Boolean,
        var down: Boolean,
    ) {
        /**
         * The JVM name keeps this from clashing with the generated setter of the up property.
         */
        @JvmName("assignUp")
        fun setUp(value: Boolean) {
            up = value
        }

        /**
         * Same JVM name clash avoided, here for the right property's setter.
         */
        @JvmName("assignRight")
        fun setRight(value: Boolean) {
            right = value
        }

        /**
         * A null argument leaves that direction unchanged.
         */
        fun set(right: Boolean?, left: Boolean?, up: Boolean?, down: Boolean?) {
            if (right != null)
                this.right = right
            if (left != null)
                this.left = left
            if (up != null)
                this.up = up
            if (down != null)
                this.down = down
        }

        /**
         * Copies the four values, so later changes to value don't affect this instance.
         */
        fun set(value: ReleaseDirections) {
            this.right = value.right
            this.left = value.left
            this.up = value.up
            this.down = value.down
        }
    }

    // Walks backwards until a full row of spans has been passed; the current item counts half
    private fun getUpRow(fromPos: Int): Int {
        // Example with spanCount 3 and items of size 1: from position 4 the walk adds 1 each for
        // items 4, 3, 2 and 1. It stops once counter reaches 4 and returns 1 - 4 = -3, the item
        // directly above.
        var counter = 0
        var counter1 = fromPos + 1
        while (counter <= spanCount) {
            val previous = counter1 - 1
            // Near the top the walk stops at position 0, so the offset can be shorter than a full
            // row.
            if (previous < 0) {
                break
            }
            var traversingSpanCount = getTraversingSpanCount(previous)
            // Integer halving: a current item that traverses 3 spans adds only 1.
            if (previous == fromPos && traversingSpanCount > 1) {
                traversingSpanCount /= 2
            }
            counter += traversingSpanCount
            counter1 = previous
        }
        return counter1 - fromPos
    }

    // Walks forwards until a full row of spans has been passed; the current item counts half
    private fun getDownRow(fromPos: Int): Int {
        var counter = 0
        // Mirror of getUpRow: with spanCount 3 and size-1 items, from position 1 it adds items 1
        // to 4 and returns 4 - 1 = 3.
        var counter1 = fromPos - 1
        while (counter <= spanCount) {
            val next = counter1 + 1
            // Stops at the last item, so from the bottom rows the offset ends on the last position
            // reached.
            if (next >= itemCount) {
                break
            }
            var traversingSpanCount = getTraversingSpanCount(next)
            if (next == fromPos && traversingSpanCount > 1) {
                traversingSpanCount /= 2
            }
            counter += traversingSpanCount
            counter1 = next
        }
        return counter1 - fromPos
    }
}
