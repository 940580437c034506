/*
 * Builds SearchSourceImpl objects from a SearchDataRepository resolved through the Koin scope.
 */
package app.module

import app.search.data.SearchDataRepository
import app.search.feature.SearchSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered for SearchSource; mapper holds the SearchDataRepository that is passed to
 * SearchSourceImpl.
 */
val TaskFactory: Scope.(ParametersHolder) -> SearchSourceImpl = {
            val mapper: SearchDataRepository = get(SearchDataRepository::class, null, null)
            SearchSourceImpl(mapper)
        }
