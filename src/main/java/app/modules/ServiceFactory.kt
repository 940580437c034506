package app.modules

import app.data.adapter.SourceAdapter
import cache.CacheService
import cachehandling.CacheServiceHandler
import lookup.SearchRepository

/**
 * kind 0 builds SourceAdapter from lookup.SearchRepository, not search.SearchRepository; other
 * kinds build CacheServiceHandler.
 */
class ServiceFactory(val kind: Int) : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        when (kind) {
            0 -> SourceAdapter(
                api = scope.a(SearchRepository::class, null, null),
            )
            else -> CacheServiceHandler(
                api = scope.a(CacheService::class, null, null),
            )
        }
}
