/*
 * Koin definition function that builds a RetentionTracker from the RetentionRepository and the
 * AnalyticsTracker; AppModules registers it with single, so every consumer shares one tracker.
 */
package di.modules

import app.retention.RetentionRepository
import app.retention.RetentionTracker
import analytics.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserServiceFactory : (Scope, ParametersHolder) -> RetentionTracker {
    override fun invoke(scope: Scope, params: ParametersHolder): RetentionTracker {
        return RetentionTracker(
            scope.get<RetentionRepository>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
