/*
 * Builds the SearchFilterLoader from the scope's ParamsUseCase, passed as its repository argument.
 */
package app.di3

import app.usecase.ParamsUseCase
import app.wiring2.SearchFilterLoader
import org.koin.core.scope.Scope

fun Scope.SharedViewModelFactory2(): SearchFilterLoader {
    return SearchFilterLoader(
        repository = get<ParamsUseCase>(),
    )
}
