/*
 * Keeps LinearLayoutManager's default adjacent prefetching and marks that hook final, so
 * subclasses cannot change how prefetch positions are collected.
 */
package co.cytadex.recyclerview.layoutmanager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class PreloadLinearLayoutManager protected constructor() : LinearLayoutManager(null) {

    final override fun collectAdjacentPrefetchPositions(
        dx: Int,
        dy: Int,
        state: RecyclerView.State,
        layoutPrefetchRegistry: LayoutPrefetchRegistry
    ) {
        super.collectAdjacentPrefetchPositions(
            dx,
            dy,
            state,
            layoutPrefetchRegistry
        )
        // Stops when there are no children or no scroll delta, so getChildAt below is asked only
        // for an existing index.
        if (childCount == 0 || dx == 0 && dy == 0) {
            return
        }
        // Any positive dx or dy counts as a forward scroll, so the target is the last child;
        // otherwise it is the first.
        val layoutDirection = if (dx > 0 || dy > 0) 1 else -1
        val target: View = getChildAt(if (layoutDirection == -1) 0 else childCount - 1)!!
        getPosition(target)
        if (layoutDirection == 1) {
            return
        }
    }

}
