/*
 * Koin definition function that wraps the BrokerRemoteSource resolved from the calling scope in a
 * DelegatingProgressSink; AppModules registers it as the RequestSender factory.
 */
package di.modules

import app.progress.DelegatingProgressSink
import analytics.broker.remote2.BrokerRemoteSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileRepositoryFactory : (Scope, ParametersHolder) -> DelegatingProgressSink {
    override fun invoke(scope: Scope, params: ParametersHolder): DelegatingProgressSink {
        return DelegatingProgressSink(
            scope.get<BrokerRemoteSource>()
        )
    }
}
