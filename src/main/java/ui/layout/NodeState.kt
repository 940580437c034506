/*
 * Holds per-node layout bookkeeping: three request flags, a validity mark, cached alignment-line
 * values and a link to the nearest node found with pending work. Subclasses supply measuring and
 * alignment calculation. refreshParent resets that link from the flags of this node and its
 * ancestors, and validate marks the node valid, turns its flags into layout calls, then repeats on
 * the parent up to the root.
 */
package ui.layout

import measure.AlignmentLine
import measure.Measurable

abstract class NodeState(layoutNode: LayoutNode) {
    val internalOwner: Measurable

    var isValid: Boolean

    val alignmentLines: HashMap<AlignmentLine, Int>

    var layoutRequested: Boolean

    var measureRequested: Boolean

    var parentNode: LayoutNode? = null

    var remeasureRequested: Boolean

    init {
        this.layoutRequested = false
        this.measureRequested = false
        this.remeasureRequested = false
        // The node passed in must also implement Measurable, otherwise construction throws
        // ClassCastException.
        this.internalOwner = layoutNode as Measurable
        isValid = true
        alignmentLines = HashMap()
    }

    abstract fun calculateAlignmentLines(measureScope: MeasureScope?): Map<AlignmentLine?, Int?>?

    abstract fun measure(measureScope: MeasureScope?, position: Long): Long

    abstract fun calculateLinePosition(measureScope: MeasureScope?, alignmentLine: AlignmentLine?): Int

    fun hasPendingFlags(): Boolean {
        return layoutRequested || measureRequested || remeasureRequested
    }

    /**
     * With pending flags the link points at the node itself; otherwise it takes the parent's link
     * if that node is pending, keeps the current link if it is still pending, or refreshes and
     * copies the link of the current link's parent.
     */
    fun refreshParent() {
        var layoutNode: LayoutNode? = internalOwner as LayoutNode
        if (!hasPendingFlags()) {
            val parent: LayoutNode = (internalOwner as LayoutNode).parent ?: return
            val parentOwner: LayoutNode? = parent.layoutState!!.parentNode
            layoutNode = parentOwner
            if (parentOwner == null || !parentOwner.layoutState!!.hasPendingFlags()) {
                val previousParent: LayoutNode = parentNode ?: return
                // A previous link that still has work stays as it is.
                if (previousParent.layoutState!!.hasPendingFlags()) {
                    return
                }
                val parent1: LayoutNode? = previousParent.parent
                if (parent1 != null) {
                    parent1.layoutState?.refreshParent()
                }
                val grandParent: LayoutNode? = previousParent.parent
                layoutNode = if (grandParent != null) grandParent.layoutState?.parentNode else null
            }
        }
        parentNode = layoutNode
    }

    fun validate() {
        isValid = true
        val parent: LayoutNode = (internalOwner as LayoutNode).parent ?: return
        val layoutNode: LayoutNode = internalOwner as LayoutNode
        // Flags are read but not cleared here, so each later validate issues the same requests
        // again.
        if (layoutRequested) parent.requestLayout()
        if (measureRequested) layoutNode.invalidateLayout()
        if (remeasureRequested) layoutNode.requestLayout()
        // Recursion stops at the root, where parent is null and the early return fires.
        parent.layoutState!!.validate()
    }
}
