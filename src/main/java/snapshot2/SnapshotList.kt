/*
 * Keeps a mutable list whose writes never edit the stored list in place. Each write copies the
 * current items into a new ArrayList, applies the change to that copy, and then swaps the copy
 * into the StateHolder. Reads go straight to whichever list is currently stored there.
 */
package snapshot2

/**
 * A list that replaces its backing list with a modified copy on every change.
 */
class SnapshotList<T> : AbstractMutableList<T>() {
    private val state = StateHolder(list = emptyList<T>())

    /**
     * Copies the current items, applies [modifier] to the copy and then stores the copy.
     * [diff] is the expected change in size, used for the copy's capacity.
     */
    fun <R> modify(
        diff: Int,
        modifier: (ArrayList<T>) -> R,
    ): R {
        // Diff only sizes the initial capacity. For example, clear on 5 items passes -5, giving
        // capacity 0, and coerceAtLeast stops a negative sum from reaching the ArrayList
        // constructor, which would throw.
        val list = ArrayList<T>((size + diff).coerceAtLeast(0))
        list.addAll(this)
        // The copy is stored only after modifier returns, so if it throws (for example, on an
        // index out of range), the stored list stays unchanged.
        return modifier(list).also { state.list = list }
    }

    override fun clear() {
        this.modify(-size, clearAction)
    }

    override fun contains(element: T): Boolean {
        return state.list.contains(element)
    }

    override fun indexOf(element: T): Int {
        return state.list.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return state.list.isEmpty()
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun iterator(): MutableIterator<T> {
        return (state.list as java.util.List<T>).iterator()
    }

    override fun lastIndexOf(element: T): Int {
        return state.list.lastIndexOf(element)
    }

    override fun remove(element: T): Boolean {
        return this.modify(-1, RemoveAction(element))
    }

    override fun set(
        index: Int,
        element: T,
    ): T {
        return this.modify(diff = 0, SetAction(index, element))
    }

    override fun get(index: Int): T {
        return state.list[index]
    }

    override fun add(
        index: Int,
        element: T,
    ) {
        this.modify(1) { it.add(index, element) }
    }

    override fun removeAt(index: Int): T {
        return this.modify(-1) { it.removeAt(index) }
    }

    override val size: Int
        get() = state.list.size

    private class SetAction<E>(
        private val index: Int,
        private val element: E,
    ) : (ArrayList<E>) -> E {
        override fun invoke(list: ArrayList<E>): E {
            return list.set(index, element)
        }
    }

    private class RemoveAction<E>(
        private val element: E,
    ) : (ArrayList<E>) -> Boolean {
        override fun invoke(list: ArrayList<E>): Boolean {
            return list.remove(element)
        }
    }

    private companion object {
        private val clearAction = { list: ArrayList<*> -> list.clear() }
    }
}
