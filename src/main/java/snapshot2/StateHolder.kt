package snapshot2

/**
 * Internal state holder for the snapshot list.
 */
class StateHolder<T>(
    var list: List<T>,
)
