package app.modules

import apihandling.ApiConfigHandler
import config.ModuleSource
import app.kids.data.ContentRequestAdapter
import dispatching.DispatcherType
import remote.RemoteSource

/**
 * kind 0 serves ApiConfig on the Default-qualified dispatcher; other kinds build
 * ContentRequestAdapter from RemoteSource only.
 */
class ReplayFactory(val kind: Int) : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        when (kind) {
            0 -> ApiConfigHandler(
                source = scope.a(ModuleSource::class, null, null),
                dispatchers = scope.a(kq.d0_2::class, dt.b_2.d(DispatcherType.Default), null),
            )
            else -> ContentRequestAdapter(
                client = scope.a(RemoteSource::class, null, null),
            )
        }
}
