/*
 * Chooses its product by kind. A kind of 0 builds CacheAdapter from the unnamed ModuleSource. Any
 * other value builds ConfigRepositoryImpl from RemoteSource, RefreshTokenSource and
 * BrokerAnalytics; all three are resolved before the constructor runs, so each needs a definition.
 * AppModule's HeaderConfig entry passes 0.
 */
package app.modules

import app.data.adapter.CacheAdapter
import analytics.broker.BrokerAnalytics
import config.ModuleSource
import data.ConfigRepositoryImpl
import remote.RemoteSource
import app.auth.RefreshTokenSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (kind) {
            0 -> CacheAdapter(
                client = scope.get(ModuleSource::class, null, null),
            )
            else -> ConfigRepositoryImpl(
                remote = scope.get(RemoteSource::class, null, null),
                local = scope.get(RefreshTokenSource::class, null, null),
                analytics = scope.get(BrokerAnalytics::class, null, null),
            )
        }
}
