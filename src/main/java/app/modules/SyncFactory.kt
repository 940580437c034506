package app.modules

import app.data.adapter.SessionAdapter
import config.ModuleSource
import dispatching.DispatcherType

/**
 * Serves RetryConfig in AppModule, building SessionAdapter on the Default-qualified dispatcher.
 */
class SyncFactory : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        SessionAdapter(
            source = scope.a(ModuleSource::class, null, null),
            dispatchers = scope.a(kq.d0_2::class, dt.b_2.d(DispatcherType.Default), null),
        )
}
