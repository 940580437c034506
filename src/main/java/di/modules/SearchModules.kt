/*
 * Koin module that binds one shared AnalyticsTracker built by SingletonFactory.
 */
package di.modules

import analytics.AnalyticsTracker
import org.koin.dsl.module

object SearchModules {

    val module = module {
        single<AnalyticsTracker>(definition = SingletonFactory())
    }
}
