package viewmodel.core

/**
 * A mutable [CreationExtras].
 */
class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    init {
        // Copies the entries once. Later changes to initialExtras are not reflected here.
        entries.putAll(initialExtras.entries)
    }

    /**
     * Returns an instance of [MutableCreationExtras], where initial values are empty.
     */
    constructor() : this(Empty.EMPTY)

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? {
        // Assumes whatever is stored under a Key<T> is a T. A mismatched value fails only where
        // the caller uses it.
        return entries[key] as T?
    }
}
