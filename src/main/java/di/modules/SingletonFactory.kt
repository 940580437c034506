/*
 * Koin definition function that creates a new AndroidAnalytics on each call; the single binding in
 * SearchModules turns that into one shared instance.
 */
package di.modules

import analytics.AndroidAnalytics
import analytics.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingletonFactory : (Scope, ParametersHolder) -> AnalyticsTracker {
    override fun invoke(scope: Scope, params: ParametersHolder): AnalyticsTracker {
        return AndroidAnalytics()
    }
}
