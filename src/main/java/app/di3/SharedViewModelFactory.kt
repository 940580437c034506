/*
 * Builds the ServiceModule from the scope's ComponentUseCase, passed as its repository argument.
 */
package app.di3

import app.usecase.ComponentUseCase
import app.wiring2.ServiceModule
import org.koin.core.scope.Scope

fun Scope.SharedViewModelFactory(): ServiceModule {
    return ServiceModule(
        repository = get<ComponentUseCase>(),
    )
}
