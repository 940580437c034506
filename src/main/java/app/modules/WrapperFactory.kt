package app.modules

import config.ModuleSource
import dispatching.DispatcherType
import repository.DefaultRepository

/**
 * Serves ProxyConfig in AppModule; the dispatcher lookup is qualified by DispatcherType.Default.
 */
class WrapperFactory : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        DefaultRepository(
            source = scope.a(ModuleSource::class, null, null),
            dispatchers = scope.a(kq.d0_2::class, dt.b_2.d(DispatcherType.Default), null),
        )
}
