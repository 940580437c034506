/*
 * Builds a ServiceHolder from a SearchDataRepository resolved through the Koin scope.
 */
package app.module

import app.search.data.SearchDataRepository
import app.wiring.ServiceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered for ServiceContract, so every request for that type receives a new ServiceHolder from
 * here.
 */
val ProfileViewModelFactory: Scope.(ParametersHolder) -> ServiceHolder = {
            val repository: SearchDataRepository = get(SearchDataRepository::class, null, null)
            ServiceHolder(repository)
        }
