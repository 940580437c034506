package app.modules

import app.data.adapter.CacheAdapter
import analytics.broker.BrokerAnalytics
import config.ModuleSource
import data.ConfigRepositoryImpl
import remote.RemoteSource
import app.auth.RefreshTokenSource

/**
 * kind 0 serves HeaderConfig as CacheAdapter; other kinds build ConfigRepositoryImpl, resolving
 * remote, local and analytics sources in that order.
 */
class SettingsFactory(val kind: Int) : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        when (kind) {
            0 -> CacheAdapter(
                client = scope.a(ModuleSource::class, null, null),
            )
            else -> ConfigRepositoryImpl(
                remote = scope.a(RemoteSource::class, null, null),
                local = scope.a(RefreshTokenSource::class, null, null),
                analytics = scope.a(BrokerAnalytics::class, null, null),
            )
        }
}
