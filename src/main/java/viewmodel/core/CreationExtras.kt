package viewmodel.core

/**
 * Stores data passed into a [androidx.lifecycle.ViewModelProvider.Factory] when it creates a
 * [androidx.lifecycle.ViewModel].
 */
abstract class CreationExtras {
    internal val entries: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Ignores entries and always answers null from get.
     */
    class Empty : CreationExtras() {
        companion object {
            /**
             * A single shared instance. MutableCreationExtras() starts from its empty entries.
             */
            internal val EMPTY = Empty()
        }

        override fun <T> get(key: Key<T>): T? = null
    }

    /**
     * Key for the elements in [CreationExtras].
     *
     * @param T Type of the element.
     */
    interface Key<T>

    /**
     * Compares entries only, so instances of different subclasses with equal maps are equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (other is CreationExtras) {
            return entries == other.entries
        }
        return false
    }

    final override fun hashCode(): Int = entries.hashCode()

    final override fun toString(): String =
        "CreationExtras(extras=${entries})"

    /**
     * Returns the element stored for the specified [key] or `null` if there is no such element in the [CreationExtras] instance.
     *
     * @param key Identifies the required element.
     */
    abstract operator fun <T> get(key: Key<T>): T?
}
