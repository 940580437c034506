/*
 * Builds a new CompositeAdapter on each call. It takes the unnamed ModuleSource and AppSettings
 * from the scope, plus the coroutine dispatcher registered under the DispatcherType.Default name;
 * an unnamed dispatcher definition would not match that lookup.
 */
package app.modules

import app.data.adapter.CompositeAdapter
import config.ModuleSource
import dispatcher.DispatcherType
import settings.AppSettings
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class CompositeFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        CompositeAdapter(
            client = scope.get(ModuleSource::class, null, null),
            api = scope.get(AppSettings::class, null, null),
            dispatchers = scope.get(CoroutineDispatcher::class, named(DispatcherType.Default), null),
        )
}
