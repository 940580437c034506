package app.modules

import app.data.adapter.ProfileAdapter
import cache.RemoteCacheService
import config.ModuleSource
import dispatching.DispatcherType

/**
 * kind 0, which AppModule uses for CacheConfig, builds ProfileAdapter; any other kind builds
 * RemoteCacheService with no constructor arguments.
 */
class NetworkFactory(val kind: Int) : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        when (kind) {
            0 -> ProfileAdapter(
                source = scope.a(ModuleSource::class, null, null),
                dispatchers = scope.a(kq.d0_2::class, dt.b_2.d(DispatcherType.Default), null),
            )
            else -> {
                // the client is resolved but not passed on
                scope.a<il.f_2>(il.f_2::class, dt.c_2("KMP_NETWORK_QUALIFIER"), null)
                RemoteCacheService()
            }
        }
}
