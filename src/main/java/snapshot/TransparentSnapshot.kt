/*
 * A snapshot with id 0 and an empty id set. Its read and write observers combine the given ones
 * with the parent's, or with the empty global snapshot's when there is no parent. The companion
 * helpers run as superclass constructor arguments, and the overriding properties then copy what
 * that constructor stored. rootSnapshot comes from the parent or the empty snapshot, and dispose
 * reaches the parent only when readOnly is true.
 */
package snapshot

import kotlin.jvm.functions.Function1
import support.ThreadIds

internal class TransparentSnapshot(
    val parent: Snapshot?,
    readObserver: Function1<Any, Unit>?,
    writeObserver: Function1<Any, Unit>?,
    inheritParentObservers: Boolean,
    val readOnly: Boolean
) : Snapshot(
    0,
    SnapshotIdSet.EMPTY,
    readObserver.mergeReadObservers(parent, inheritParentObservers),
    writeObserver.mergeWriteObservers(parent)
) {

    /**
     * Being a var, this can be replaced later, and readObserver always returns its current value.
     */
    override var readObserverOrNull: Function1<Any, Unit>? = super.readObserverOrNull

    override val writeObserver: Function1<Any, Unit>? = super.writeObserver

    override val rootSnapshot: SnapshotIdSet
        get() = (parent ?: SnapshotState.emptySnapshot).rootSnapshot

    override fun dispose() {
        if (readOnly) parent?.dispose()
    }

    override val readObserver: Function1<Any, Unit>?
        get() = readObserverOrNull

    companion object {
        private fun Function1<Any, Unit>?.mergeReadObservers(
            parent: Snapshot?,
            inheritObservers: Boolean
        ): Function1<Any, Unit>? {
            val parentReadObserver = parent?.readObserverOrNull
                ?: SnapshotState.emptySnapshot.readObserverOrNull
            // With inheritObservers false, the parent's observer is dropped and only this one,
            // possibly null, is kept.
            return SnapshotState.mergeReadObservers(this, parentReadObserver, inheritObservers)
        }

        /**
         * Unlike reads, write observers always inherit the parent's, with no flag to turn that
         * off.
         */
        private fun Function1<Any, Unit>?.mergeWriteObservers(parent: Snapshot?): Function1<Any, Unit>? {
            val parentWriteObserver = parent?.writeObserver
                ?: SnapshotState.emptySnapshot.writeObserver
            // The same instance on both sides yields that instance alone, not a merged pair; if
            // either side is null, the other is returned.
            return if (this != null && parentWriteObserver != null && this !== parentWriteObserver) {
                MergedWriteObserver(this, parentWriteObserver)
            } else {
                this ?: parentWriteObserver
            }
        }
    }

    val threadId: Long = ThreadIds.current()
}
