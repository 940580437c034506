package tv.jalvatec.utils.ui.layoutManger

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.utils.commons.scrollToCenterLinear
import tv.jalvatec.utils.commons.scrollToEndLinear
import tv.jalvatec.utils.commons.scrollToFirstLinear

interface BaseRTLLayoutManager {
    fun calcOffsetToNextView(fromPos: Int, direction: Int): Int
    var scrollingStateHnadler: ((Boolean) -> Unit)?
    val shouldRelease: AdvancedGridLayoutManager.ReleaseDirections
    var focusReleaseHandler: ((Int, View) -> View?)?

    // Setter and getter calls in the Java form; the JVM names differ from the properties' own.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("assignFocusReleaseHandler")
    fun setFocusReleaseHandler(handler: ((Int, View) -> View?)?) {
        focusReleaseHandler = handler
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("assignScrollingStateHnadler")
    fun setScrollingStateHnadler(handler: ((Boolean) -> Unit)?) {
        scrollingStateHnadler = handler
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("readScrollingStateHnadler")
    fun getScrollingStateHnadler(): ((Boolean) -> Unit)? = scrollingStateHnadler

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("readShouldRelease")
    fun getShouldRelease(): AdvancedGridLayoutManager.ReleaseDirections = shouldRelease
    fun shouldReleaseFocus(layoutManager: LinearLayoutManager, focusDirection: Int): Boolean
    fun shouldReleaseFocus(
        layoutManager: LinearLayoutManager,
        fromPos: Int,
        nextPos: Int,
        focusDirection: Int
    ): Boolean {
        // Focus is only released when the position did not move in the given direction
        return if (fromPos == nextPos) {
            when (focusDirection) {
                View.FOCUS_UP -> shouldRelease.up
                View.FOCUS_DOWN -> shouldRelease.down
                View.FOCUS_RIGHT -> shouldRelease.right
                View.FOCUS_LEFT -> shouldRelease.left
                else -> false
            }
        } else false
    }

    interface FocusableViewHolder {
        fun getFocusView(fromVisiblePos: Int? = null): Boolean?
    }

    interface SkippableViewHolder {
        fun shouldSkip():Boolean
    }

    val recyclerview: RecyclerView
    /**
     * With 10 items, moving from 8 by an offset of 2 gives 10 and hits the border. With no adapter
     * the count is 0, so every position hits it.
     */
    fun hitBorder(from: Int, offset: Int): Boolean {
        val nextPos = from + offset
        return nextPos >= allItemsCount || nextPos < 0
    }

    fun borderHitPos(fromPos: Int, offset: Int, direction: Int): Int? {
        return null
    }

    /**
     * A holder that is not currently bound comes back null and is never skipped.
     */
    fun shouldSkipFocus(index: Int):Boolean{
        return recyclerview.findViewHolderForAdapterPosition(index).let {viewHolder->
            if (viewHolder is SkippableViewHolder) viewHolder.shouldSkip() else false
        }
    }

    /**
     * Steps past items whose holder asks to be skipped by repeating the move from there. At a
     * border, borderHitPos or else fromPos is returned, so an unchanged position means no move was
     * possible.
     */
    fun getNextViewPos(fromPos: Int, direction: Int): Int {
        val offset = calcOffsetToNextView(fromPos,direction)
        return if (hitBorder(fromPos, offset)) {
            borderHitPos(fromPos, offset, direction) ?: fromPos
        } else {
            val nextPos = fromPos + offset
            if(shouldSkipFocus(nextPos))
                getNextViewPos(nextPos,direction)
            else
                nextPos
        }
    }

    fun scrollAndRequestFocusFor(
        nextPos: Int,
        fromVisiblePos: Int?=null,
        onComplete: (() -> Any?)? = null
    ) {
        // Focus is requested in a post so the holder at nextPos is looked up after layout. The
        // scrolling flag is cleared as soon as that is posted, before focus moves.
        val afterScroll: () -> Unit? = {
            recyclerview.post {
                val holder = recyclerview.findViewHolderForAdapterPosition(nextPos)
                val child = holder?.itemView
                var result: Boolean? = null
                if (holder is FocusableViewHolder) result = holder.getFocusView(fromVisiblePos)
                // Fall back to the item view when the holder did not take focus itself
                if (result != true && child != null) child.requestFocus()
                if (onComplete != null) {
                    onComplete.invoke()
                }
            }
            scrollingStateHnadler?.invoke(false)
        }
        scrollingStateHnadler?.invoke(true)
        justScroll(nextPos, afterScroll)
    }


    fun justScroll(nextPos: Int, afterScroll: () -> Unit?) {
        if (scrollToEnd()) {
            scrollToEndLinear(nextPos, recyclerview, afterScroll)
        } else if (scrollToFirst()) {
            scrollToFirstLinear(nextPos, recyclerview, afterScroll)
        } else scrollToCenterLinear(nextPos, recyclerview, afterScroll)
    }

    fun scrollToFirst(): Boolean {
        return false
    }

    fun scrollToEnd(): Boolean {
        return false
    }

    val allItemsCount
        get() = recyclerview.adapter?.itemCount ?: 0

    fun searchForNextView(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler? = null,
        state: RecyclerView.State? = null,
        currentPosition: Int?=null,
        currentPositionInFirstNested:Int? = null
    ): View? {
        try {
            val layoutManager = recyclerview.layoutManager as LinearLayoutManager
            // Focus is released first on the manager's own rule, before any position is worked
            // out. The second check releases only when no new position was found.
            return if (shouldReleaseFocus(layoutManager, focusDirection))
                focusReleaseHandler?.invoke(
                    focusDirection,
                    focused
                )
            else {
                // The wrapped focus search runs only when both recycler and state are given, and
                // its result is not used.
                if (state != null && recycler != null)
                    superOnFocusSearchFailed(
                        focused,
                        focusDirection,
                        recycler,
                        state
                    )
                val currentPos = currentPosition ?: layoutManager.getPosition(focused)
                val nextPos = getNextViewPos(currentPos, focusDirection)
                return if (shouldReleaseFocus(layoutManager, currentPos, nextPos, focusDirection))
                    focusReleaseHandler?.invoke(
                        focusDirection,
                        focused
                    )
                else {
                    scrollAndRequestFocusFor(nextPos,currentPositionInFirstNested)
                    focused
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun superOnFocusSearchFailed(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State?
    ): View?

    companion object {
        fun getFirstVisibleItem(recyclerView: RecyclerView): Int {
            val manager = recyclerView.layoutManager as LinearLayoutManager
            return manager.findFirstCompletelyVisibleItemPosition()
        }
    }
}

/**
 * searchForNextView for a focused item view, without a recycler or state: position is the item's
 * place among the visible ones, as the view holder's getFocusView takes it.
 */
fun BaseRTLLayoutManager.searchForNextViewWithDefaults(focused: View, direction: Int, position: Int): View? =
    searchForNextView(focused, direction, currentPositionInFirstNested = position)

/** scrollAndRequestFocusFor the item at [targetViewPosition], with no visible position given. */
fun BaseRTLLayoutManager.scrollAndRequestFocusForWithDefaults(targetViewPosition: Int, completed: (() -> Any?)? = null) =
    scrollAndRequestFocusFor(targetViewPosition, onComplete = completed)

/** scrollAndRequestFocusFor the item at [position], with [onComplete] run once it has focus. */
fun BaseRTLLayoutManager.runWorks(position: Int, onComplete: (() -> Any?)? = null) =
    scrollAndRequestFocusFor(position, onComplete = onComplete)

/** scrollAndRequestFocusFor on this list's layout manager, when it is a BaseRTLLayoutManager. */
fun RecyclerView.scrollAndRequestFocusFor(position: Int, onComplete: (() -> Any?)? = null) {
    (layoutManager as? BaseRTLLayoutManager)?.scrollAndRequestFocusFor(position, onComplete = onComplete)
}
