package app.modules

import app.data.adapter.CompositeAdapter
import config.ModuleSource
import dispatching.DispatcherType
import settings.AppSettings

/**
 * Serves ClientConfig; the AppSettings it resolves is bound in AppModule through
 * ServiceFactory(0).
 */
class CompositeFactory : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        CompositeAdapter(
            client = scope.a(ModuleSource::class, null, null),
            api = scope.a(AppSettings::class, null, null),
            dispatchers = scope.a(kq.d0_2::class, dt.b_2.d(DispatcherType.Default), null),
        )
}
