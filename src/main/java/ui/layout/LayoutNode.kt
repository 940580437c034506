/*
 * Defines a layout tree node that can be walked through parent and children and asked to prepare,
 * request or invalidate layout.
 */
package ui.layout

import measure.LayoutElement

interface LayoutNode : LayoutElement {
    val coordinator: NodeCoordinator
    val layoutState: NodeState?
    val parent: LayoutNode?
    fun forEachChild(block: Function1<LayoutNode, Unit>)
    fun isAttached(): Boolean
    fun prepareLayout(): Unit
    fun requestLayout(): Unit
    fun invalidateLayout(): Unit
}
