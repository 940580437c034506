package datastore

import datastore.y1_2
import kotlin.coroutines.CoroutineContext

private const val NESTED_UPDATE_ERROR_MESSAGE: String =
    "Calling updateData inside updateData on the same DataStore instance is not supported\n" +
        "since updates made in the parent updateData call will not be visible to the nested\n" +
        "updateData call. See https://issuetracker.google.com/issues/241760537 for details."

/**
 * A [CoroutineContext.Element] used to detect nested updateData calls on the same
 * [DataStoreImpl] instance.
 */
internal class NestedUpdateGuard(
    private val parent: NestedUpdateGuard?,
    private val store: DataStoreImpl<*>
) : CoroutineContext.Element {

    /**
     * Walks up the chain of [NestedUpdateGuard] elements starting at this one and checks whether
     * any of them refers to the same store instance. If so, throws an IllegalStateException with
     * a clear explanation to the caller.
     */
    fun checkNotNested(store: DataStoreImpl<*>) {
        // Identity check: only this exact instance counts as nested, not an equal store.
        if (this.store === store) {
            throw IllegalStateException(NESTED_UPDATE_ERROR_MESSAGE)
        }
        // Recurse toward the outermost guard; a null parent ends the walk with no error.
        val p = this.parent
        if (p != null) {
            p.checkNotNested(store)
        }
    }

    /**
     * A context holds one element per key, so a guard replaces any earlier one there; older guards
     * stay reachable through parent.
     */
    override val key: CoroutineContext.Key<*>
        get() = y1_2.a
}
