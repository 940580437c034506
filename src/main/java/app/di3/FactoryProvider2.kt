/*
 * Builds the ListBinding behind ListUseCase from ModuleSource and the CoroutineDispatcher
 * registered under the DispatcherType.Default qualifier; an unqualified dispatcher would not
 * match.
 */
package app.di3

import app.binding.ListBinding
import app.config.ModuleSource
import dispatcher.DispatcherType
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

fun Scope.FactoryProvider2(): ListBinding {
    return ListBinding(
        get<ModuleSource>(),
        get<CoroutineDispatcher>(named(DispatcherType.Default)),
    )
}
