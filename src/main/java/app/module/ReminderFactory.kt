/*
 * Supplies SearchRepositoryImpl instances, each wrapping a SearchDataRepository resolved from the
 * Koin scope.
 */
package app.module

import app.search.data.SearchDataRepository
import app.search.usecase.SearchRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered for SearchUseCase; feature holds the resolved SearchDataRepository that is passed to
 * the constructor.
 */
val ReminderFactory: Scope.(ParametersHolder) -> SearchRepositoryImpl = {
            val feature: SearchDataRepository = get(SearchDataRepository::class, null, null)
            SearchRepositoryImpl(feature)
        }
