/*
 * A snapshot with id 0 and an empty id set. Its read observer merges the given one with the
 * parent's, or with the empty global snapshot's when there is no parent. rootSnapshot comes from
 * that same snapshot, and dispose reaches the parent only when readOnly is true.
 */
package snapshot

import kotlin.jvm.functions.Function1
import support.ThreadIds

internal class ReadonlySnapshot(
    val parent: BaseSnapshot?,
    readObserver: Function1<Any, Unit>?,
    inheritParentObservers: Boolean,
    val readOnly: Boolean,
) : BaseSnapshot(
    0,
    SnapshotIdSet.EMPTY
) {
    /**
     * With inheritParentObservers false, only the given observer is kept, and it may be null.
     */
    override var readObserver: Function1<Any, Unit>? = SnapshotState.mergeReadObservers(
        readObserver,
        parent?.readObserver ?: SnapshotState.emptySnapshot.readObserver,
        inheritParentObservers
    )

    val threadId: Long = ThreadIds.current()

    override val rootSnapshot: SnapshotIdSet
        get() = (parent ?: SnapshotState.emptySnapshot).rootSnapshot

    override fun dispose() {
        if (readOnly) parent?.dispose()
    }
}
