/*
 * Builds a DefaultRepository on every call, from the unnamed ModuleSource and the Default-named
 * coroutine dispatcher. AppModule binds it to ProxyConfig with Factory kind, so no instance is
 * shared.
 */
package app.modules

import config.ModuleSource
import dispatcher.DispatcherType
import repository.DefaultRepository
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class WrapperFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        DefaultRepository(
            source = scope.get(ModuleSource::class, null, null),
            dispatchers = scope.get(CoroutineDispatcher::class, named(DispatcherType.Default), null),
        )
}
