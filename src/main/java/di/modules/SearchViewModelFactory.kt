/*
 * Koin definition function that builds a SelfHostEventTracker from the EventSink, the qualified
 * token provider and live session source, the RetentionTracker and Client2. AppModules binds it as
 * SelfHostAnalyticsRepository, and there EventSink resolves to the single shared BrokerEventSink.
 */
package di.modules

import analytics.batch.SelfHostEventTracker
import sink.EventSink
import network.client.Client2
import app.remote.api.DataFetcher
import app.remote.api.LiveSessionSource as RemoteDataFetcher
import org.koin.core.qualifier.named
import tv.jalvatec.di.koin.ModuleQualifierNames
import app.retention.RetentionTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchViewModelFactory : (Scope, ParametersHolder) -> SelfHostEventTracker {
    override fun invoke(scope: Scope, params: ParametersHolder): SelfHostEventTracker {
        return SelfHostEventTracker(
            scope.get<EventSink>(),
            scope.get<DataFetcher<String>>(named(ModuleQualifierNames.TV_TOKEN_PROVIDER)),
            scope.get<RemoteDataFetcher>(named(ModuleQualifierNames.TV_XLIVE_SESSION_MANAGER)),
            scope.get<RetentionTracker>(),
            scope.get<Client2>()
        )
    }
}
