/*
 * Defers a callback until a RecyclerView item, or any child at all, has been laid out. At most one
 * pending callback and its awaited position are kept on the RenderWatchable. The whenX and
 * scheduleX methods either run the callback at once or park it. A later onPositionRendered or
 * notifyPositionRendered call then fires the parked callback and clears it.
 */
package render

import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.adapter.RenderWatchable

/**
 * Utility for running callbacks once a RecyclerView item is rendered.
 *
 * If the target is not rendered yet, the callback (and the awaited position, if any) is stored
 * on the [RenderWatchable] and run later from [onPositionRendered].
 */
@Suppress("unused")
object RenderWatchHelper {

    fun whenPositionRendered(
        watchable: RenderWatchable,
        position: Int,
        recyclerView: RecyclerView?,
        pendingDoAfterRender: () -> Unit
    ) {
        // A null RecyclerView also yields null here, so the callback is parked rather than
        // dropped. A new park overwrites any earlier pending callback and index.
        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position)
        if (viewHolder == null) {
            watchable.doAfterRender = pendingDoAfterRender
            watchable.index = position
        } else {
            pendingDoAfterRender.invoke()
        }
    }

    fun whenViewRendered(
        watchable: RenderWatchable,
        recyclerView: RecyclerView?,
        pendingDoAfterRender: () -> Unit
    ) {
        // Clearing the index lets the next onPositionRendered call for any position fire this
        // callback.
        watchable.index = null
        if (recyclerView == null || recyclerView.childCount == 0) {
            watchable.doAfterRender = pendingDoAfterRender
        } else {
            pendingDoAfterRender.invoke()
        }
    }

    fun onPositionRendered(watchable: RenderWatchable, position: Int) {
        val watchIndex = watchable.index
        // For example, with index 5, rendering position 3 does nothing, while position 5 runs and
        // clears the callback. The index itself is left as is.
        if (watchIndex == null || position == watchIndex) {
            watchable.doAfterRender?.invoke()
            watchable.doAfterRender = null
        }
    }

    /**
     * The schedule and notify wrappers only delegate, giving Java callers fixed method names.
     */
    @JvmName("schedulePositionRender")
    fun schedulePositionRender(
        watchable: RenderWatchable,
        position: Int,
        recyclerView: RecyclerView?,
        doAfterRender: () -> Unit
    ) = whenPositionRendered(watchable, position, recyclerView, doAfterRender)

    @JvmName("scheduleViewRender")
    fun scheduleViewRender(
        watchable: RenderWatchable,
        recyclerView: RecyclerView?,
        doAfterRender: () -> Unit
    ) = whenViewRendered(watchable, recyclerView, doAfterRender)

    @JvmName("notifyPositionRendered")
    fun notifyPositionRendered(watchable: RenderWatchable, position: Int) =
        onPositionRendered(watchable, position)
}
