package app.modules

import account.AccountClient
import config.ModuleSource
import app.observers.AppDependencies
import dispatching.DispatcherType
import images.RemoteImageLoader

/**
 * kind 0, which AppModule uses for Module, builds AppDependencies; any other kind builds
 * RemoteImageLoader with no arguments, after two lookups.
 */
class NetworkClientFactory(val kind: Int) : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        when (kind) {
            0 -> AppDependencies(
                source = scope.a(ModuleSource::class, null, null),
                dispatchers = scope.a(kq.d0_2::class, dt.b_2.d(DispatcherType.Default), null),
            )
            else -> {
                // the resolved instances are not passed on
                scope.a<il.f_2>(il.f_2::class, dt.c_2("KMP_NETWORK_QUALIFIER"), null)
                scope.a<AccountClient>(AccountClient::class, null, null)
                RemoteImageLoader()
            }
        }
}
