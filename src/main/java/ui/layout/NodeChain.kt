/*
 * Sets up a node chain around a coordinator built from the owner, exposing that coordinator as the
 * measure scope and its tail as both the chain end and the starting cursor; toString renders nodes
 * from the cursor toward the tail in brackets.
 */
package ui.layout

import collection.ArrayVector
import element.Element

class NodeChain(owner: OwnerHost) {
    val coordinator: NodeCoordinator
    val scope: MeasureScope
    val tail: TailNode
    val cursor: Element.Node

    init {
        ChainHead().flags = -1
        coordinator = NodeCoordinator(owner)
        scope = coordinator
        // scope holds the coordinator itself, so the cast back is what gives access to its tail.
        tail = (scope as NodeCoordinator).tail
        cursor = tail
        ArrayVector<Element>(arrayOfNulls(16))
    }

    override fun toString(): String {
        val sb = StringBuilder("[")
        var node: Element.Node? = cursor
        val chainTail = tail
        // cursor is assigned tail in init, so this check fails and the text becomes "[]".
        if (node !== chainTail) {
            while (node != null && node !== chainTail) {
                sb.append(node.toString())
                if (chainTail == null) {
                    sb.append("]")
                    break
                }
                sb.append(",")
                node = null
            }
        } else {
            sb.append("]")
        }
        return sb.toString()
    }

    class ChainHead : Element.Node() {

        override fun toString(): String {
            // Fixed label so a chain head is recognizable in printed chains.
            return "<Head>"
        }
    }

}
