package datastore

import datastore.l1_2

/**
 * Reads the state once. If reading throws, returns a failed state holding the error and either
 * [onFailure] or, when [updateCache] is set, the store's current version.
 */
internal suspend fun <T> ReadDataAndUpdateCacheOnFailure(
    store: DataStoreImpl<T>,
    onFailure: Int,
    updateCache: Boolean
): Pair<State<T>, Boolean> {
    val result = try {
        store.f(updateCache)
    } catch (throwable: Throwable) {
        // Without updateCache, onFailure is used as the version; otherwise the store's current
        // version is read after the failure.
        l1_2<T>(
            if (!updateCache) {
                onFailure
            } else {
                store.g().a()
            },
            throwable
        )
    }
    // The returned flag always equals updateCache.
    return Pair(result,
        updateCache
    )
}
