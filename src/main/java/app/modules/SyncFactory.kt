/*
 * Builds a new SessionAdapter on every call, from the unnamed ModuleSource and the dispatcher
 * registered under the DispatcherType.Default name. It takes no kind and has a single product.
 */
package app.modules

import app.data.adapter.SessionAdapter
import config.ModuleSource
import dispatcher.DispatcherType
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class SyncFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        SessionAdapter(
            source = scope.get(ModuleSource::class, null, null),
            dispatchers = scope.get(CoroutineDispatcher::class, named(DispatcherType.Default), null),
        )
}
