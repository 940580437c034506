/*
 * Chooses its product by kind. A kind of 0 builds ProfileAdapter from the unnamed ModuleSource and
 * the Default-named dispatcher. Any other value looks up the client under KMP_NETWORK_QUALIFIER
 * and then builds RemoteCacheService. AppModule constructs this factory with 0, so a CacheConfig
 * lookup there yields a new ProfileAdapter.
 */
package app.modules

import app.data.adapter.ProfileAdapter
import cache.RemoteCacheService
import config.ModuleSource
import dispatcher.DispatcherType
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class NetworkFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (kind) {
            0 -> ProfileAdapter(
                source = scope.get(ModuleSource::class, null, null),
                dispatchers = scope.get(CoroutineDispatcher::class, named(DispatcherType.Default), null),
            )
            else -> {
                // the client is resolved but not passed on
                scope.get<HttpClient>(HttpClient::class, StringQualifier("KMP_NETWORK_QUALIFIER"), null)
                RemoteCacheService()
            }
        }
}
