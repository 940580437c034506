/*
 * Chooses its product by kind. A kind of 0 builds AppDependencies from the unnamed ModuleSource
 * and the Default-named dispatcher. Any other value first looks up the client under
 * KMP_NETWORK_QUALIFIER and then AccountClient, so both must be defined or the call fails before
 * RemoteImageLoader is made. AppModule passes 0.
 */
package app.modules

import account.AccountClient
import config.ModuleSource
import app.observers.AppDependencies
import dispatcher.DispatcherType
import images.RemoteImageLoader
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class NetworkClientFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (kind) {
            0 -> AppDependencies(
                source = scope.get(ModuleSource::class, null, null),
                dispatchers = scope.get(CoroutineDispatcher::class, named(DispatcherType.Default), null),
            )
            else -> {
                // the resolved instances are not passed on
                scope.get<HttpClient>(HttpClient::class, StringQualifier("KMP_NETWORK_QUALIFIER"), null)
                scope.get<AccountClient>(AccountClient::class, null, null)
                RemoteImageLoader()
            }
        }
}
