package di.modules

import analytics.batch.SelfHostEventTracker
import app.events.EventSink
import network.client.Client2
import app.remote.api.DataFetcher
import app.remote.api.RemoteDataFetcher
import app.retention.RetentionTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a new SelfHostEventTracker from five dependencies in the scope;
 * params is ignored.
 */
class SearchViewModelFactory : (Scope, ParametersHolder) -> SelfHostEventTracker {
    override fun invoke(scope: Scope, params: ParametersHolder): SelfHostEventTracker {
        return SelfHostEventTracker(
            scope.get<EventSink>(),
            scope.get<DataFetcher>(),
            scope.get<RemoteDataFetcher>(),
            scope.get<RetentionTracker>(),
            scope.get<Client2>()
        )
    }
}
