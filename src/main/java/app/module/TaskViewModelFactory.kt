package app.module

import app.cache.CacheStorage
import app.search.data.SearchDataRepository
import search.kids.domain.SearchCacheStore

/**
 * Both dependencies are fetched separately and passed positionally to SearchCacheStore.
 */
val TaskViewModelFactory: gt.a_2.(ct.a_2) -> SearchCacheStore = {
            val repository: SearchDataRepository = a(SearchDataRepository::class, null, null)
            val cache: CacheStorage = a(CacheStorage::class, null, null)
            SearchCacheStore(repository, cache)
        }
