/*
 * Per-child callback that reads a node's first alignment-line value and passes it to the held
 * state's measure as a packed Long, preparing the node first when its state is marked valid.
 */
package ui.layout

class NodeUpdater(val nodeState: NodeState) : Function1<LayoutNode, Unit> {

    override fun invoke(node: LayoutNode): Unit {
        // Detached nodes are skipped without touching their state.
        if (!node.isAttached()) {
            return
        }
        if (node.layoutState!!.isValid) {
            node.prepareLayout()
        }
        val iterator = node.layoutState!!.alignmentLines.entries.iterator()
        // A node with no alignment lines makes this throw NullPointerException.
        if (!iterator.hasNext()) {
            node.coordinator
            throw NullPointerException()
        }
        val entry = iterator.next()
        val value: Int = entry.value
        val coordinator: NodeCoordinator = node.coordinator
        val value1: Float = value.toFloat()
        // For value 1, the bits are 0x3F800000, giving 0x3F8000003F800000 once packed.
        val ex = value1.toRawBits().toLong()
        // The same float bits go into both halves of the packed Long
        nodeState.measure(coordinator, ((value1.toRawBits().toLong() and 0xffffffffL) or (ex shl 32)))
        return
    }
}
