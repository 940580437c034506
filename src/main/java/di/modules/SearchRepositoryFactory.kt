/*
 * Koin definition function that assembles a SessionRequestBuilder from eight dependencies resolved
 * in the calling scope. The token provider and the live session source are looked up by their
 * ModuleQualifierNames qualifiers, so they must be registered under those names, while the rest
 * resolve by type alone. Any missing definition makes scope.get throw when the factory runs.
 */
package di.modules

import analytics.broker.RequestSender
import analytics.broker.SessionRequestBuilder
import app.calendar.PersianDateFormatter
import app.remote.api.DataFetcher
import app.remote.api.LiveSessionSource as RemoteDataFetcher
import org.koin.core.qualifier.named
import tv.jalvatec.di.koin.ModuleQualifierNames
import app.retention.RetentionTracker
import analytics2.AnalyticsConfigProvider
import analytics.AnalyticsTracker
import network.client.Client2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchRepositoryFactory : (Scope, ParametersHolder) -> SessionRequestBuilder {
    override fun invoke(scope: Scope, params: ParametersHolder): SessionRequestBuilder {
        // Arguments are passed by position, so this order must match the SessionRequestBuilder
        // constructor.
        return SessionRequestBuilder(
            scope.get<RequestSender>(),
            scope.get<DataFetcher<String>>(named(ModuleQualifierNames.TV_TOKEN_PROVIDER)),
            scope.get<RemoteDataFetcher>(named(ModuleQualifierNames.TV_XLIVE_SESSION_MANAGER)),
            scope.get<Client2>(),
            scope.get<PersianDateFormatter>(),
            scope.get<RetentionTracker>(),
            scope.get<AnalyticsTracker>(),
            scope.get<AnalyticsConfigProvider>()
        )
    }
}
