/*
 * Koin definition function that builds AnalyticsDependencies from the SelfHostAnalyticsRepository,
 * the dispatcher registered under the DispatcherType.Default qualifier, and the
 * SearchEventUseCase. AppModules binds both of those analytics types with factory, so each call
 * resolves new instances.
 */
package di.modules

import analytics.batch.SelfHostAnalyticsRepository
import analytics.batch.SearchEventUseCase
import app.analytics.AnalyticsDependencies
import dispatcher.DispatcherType
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class TokenRepositoryFactory : (Scope, ParametersHolder) -> AnalyticsDependencies {
    override fun invoke(scope: Scope, params: ParametersHolder): AnalyticsDependencies {
        return AnalyticsDependencies(
            scope.get<SelfHostAnalyticsRepository>(),
            scope.get<CoroutineDispatcher>(
                qualifier = named(DispatcherType.Default)
            ),
            scope.get<SearchEventUseCase>()
        )
    }
}
