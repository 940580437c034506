package datastore

import datastore.l1_2

/**
 * Reads the state once. If reading throws, returns a failed state holding the error and the
 * store's current version. The second value of the pair is always true.
 */
internal suspend fun <T> ReadDataAndUpdateCache(
    store: DataStoreImpl<T>
): Pair<State<T>, Boolean> {
    val result = try {
        store.f(true)
    } catch (throwable: Throwable) {
        // The version is read only after the read has thrown, so it is the store's version at that
        // moment.
        val versionSource = store.g()
        l1_2<T>(
            versionSource.a(),
            throwable
        )
    }
    return Pair(
        result,
        true
    )
}
