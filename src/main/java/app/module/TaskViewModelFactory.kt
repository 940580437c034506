/*
 * Builds SearchCacheStore objects from a SearchDataRepository and a CacheStorage, both resolved
 * through the Koin scope.
 */
package app.module

import app.cache.CacheStorage
import app.search.data.SearchDataRepository
import search.kids.domain.SearchCacheStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered for SearchCache. The repository is resolved before the cache, and if either lookup
 * fails, no SearchCacheStore is built.
 */
val TaskViewModelFactory: Scope.(ParametersHolder) -> SearchCacheStore = {
            val repository: SearchDataRepository = get(SearchDataRepository::class, null, null)
            val cache: CacheStorage = get(CacheStorage::class, null, null)
            SearchCacheStore(repository, cache)
        }
