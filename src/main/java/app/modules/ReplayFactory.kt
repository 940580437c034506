/*
 * Chooses its product by kind. A kind of 0 builds ApiConfigHandler from the unnamed ModuleSource
 * and the dispatcher named by DispatcherType.Default; any other value builds ContentRequestAdapter
 * from RemoteSource. AppModule passes 0, so an ApiConfig lookup yields a new ApiConfigHandler on
 * each request.
 */
package app.modules

import apihandling.ApiConfigHandler
import config.ModuleSource
import app.kids.data.ContentRequestAdapter
import dispatcher.DispatcherType
import remote.RemoteSource
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ReplayFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (kind) {
            0 -> ApiConfigHandler(
                source = scope.get(ModuleSource::class, null, null),
                dispatchers = scope.get(CoroutineDispatcher::class, named(DispatcherType.Default), null),
            )
            else -> ContentRequestAdapter(
                client = scope.get(RemoteSource::class, null, null),
            )
        }
}
