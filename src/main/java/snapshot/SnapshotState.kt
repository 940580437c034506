package snapshot

import bn.CollectionIdsSource
import kotlin.jvm.functions.Function1
import support.AtomicCounter
import support.SnapshotLocal

internal object SnapshotState {
    @JvmField
    val none: Any? = null

    val threadSnapshot: SnapshotLocal<BaseSnapshot> = SnapshotLocal()
    val lock: Any = Any()
    var globalSnapshot: SnapshotIdSet = SnapshotIdSet.EMPTY

    /**
     * Starts at 2; the init block below takes 2 for emptySnapshot, so the first id handed out
     * afterwards is 3.
     */
    @JvmField
    var nextSnapshotId: Long = 2

    // Min-heap of ids; indexes maps a handle to its heap position and chains the free handles
    val idHeap = IdHeap()

    val collectionIds: Any = CollectionIdsSource.EMPTY

    /**
     * Runs before the init that builds emptySnapshot, since initializers run in file order. Slot i
     * of indexes holds i + 1, chaining every handle to the next free one.
     */
    init {
        idHeap.values = LongArray(16)
        idHeap.positions = IntArray(16)
        idHeap.indexes = IntArray(16) { i -> i + 1 }
    }

    val emptySnapshot: GlobalSnapshot

    /**
     * The parent is dropped when mergeParent is false. An observer is never wrapped with itself,
     * and a null on one side yields the other.
     */
    fun mergeReadObservers(
        readObserver: Function1<Any, Unit>?,
        parentObserver: Function1<Any, Unit>?,
        mergeParent: Boolean
    ): Function1<Any, Unit>? {
        var parentToUse = parentObserver
        if (!mergeParent) {
            parentToUse = null
        }
        return if (readObserver != null && parentToUse != null && readObserver !== parentToUse) {
            MergedReadObserver(readObserver, parentToUse)
        } else if (readObserver == null) {
            parentToUse
        } else {
            readObserver
        }
    }

    init {
        val newId = nextSnapshotId++
        emptySnapshot = GlobalSnapshot(newId, globalSnapshot, null, ObserverFunctions(0))
        globalSnapshot = globalSnapshot.add(emptySnapshot.id)
        AtomicCounter(0)
    }

    fun removeFromIdHeap(id: Int) {
        val h: IdHeap = idHeap

        // r is the heap position of handle id.
        var r: Int = h.indexes[id]
        // min-heap removal of a specific element
        // Swap current element with the last element of the heap arrays.
        h.swap(r, h.size - 1)
        h.size -= 1
        val values = h.values

        // After the swap, this is the value moved in from the end, not the one being removed.
        val removedValue: Long = values[r]

        // Restore the min-heap by sift-up of the moved element
        run {
            // Sift the moved r up.
            var r = r
            while (r > 0) {
                // Parent index, equal to (r - 1) / 2: r = 4 gives 1.
                val p = (r + 1).ushr(1) - 1
                val pOfR = values[p]
                if (pOfR <= removedValue) break
                h.swap(p, r)
                r = p
            }
        }

        // Restore the min-heap by sift-down of element swapped from the end
        run {
            // Sift the element at r down
            var p = r
            // Positions below size / 2 have at least a left child.
            val mp: Int = h.size.ushr(1)
            while (p < mp) {
                var l = (p + 1) shl 1 // right child of p; l - 1 is the left child
                var lOfR: Long = values[l - 1]
                if (l < h.size) { // has a right child?
                    val rOfR: Long = values[l]
                    if (rOfR < lOfR) { // right child is smaller?
                        l++
                        lOfR = rOfR
                    }
                }
                if (lOfR >= values[p])
                    break
                h.swap(l - 1, p)
                p = l - 1
            }
        }

        // The handle becomes the new head of the free chain, and its slot keeps the old head.
        h.indexes[id] = h.freeHead
        h.freeHead = id
    }
}
