/*
 * Chooses its product by kind. A kind of 0 wraps the unnamed SearchRepository in a SourceAdapter;
 * any other value wraps CacheService in a CacheServiceHandler. AppModule's AppSettings entry uses
 * 0.
 */
package app.modules

import app.data.adapter.SourceAdapter
import cache.CacheService
import cachehandling.CacheServiceHandler
import lookup.SearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (kind) {
            0 -> SourceAdapter(
                api = scope.get(SearchRepository::class, null, null),
            )
            else -> CacheServiceHandler(
                api = scope.get(CacheService::class, null, null),
            )
        }
}
