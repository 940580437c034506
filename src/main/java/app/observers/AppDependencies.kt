/*
 * Holds one dependency chosen by constructor: the analytics tracker or the module, while the
 * retention tracker and dispatcher arguments are not stored.
 */
package app.observers

import analytics.AnalyticsTracker
import app.norrino.FixRateRepeaterLiveData2
import app.retention.RetentionTracker
import kotlinx.coroutines.CoroutineDispatcher
import modules.Module
import modules.ModuleSource
import java.util.concurrent.atomic.AtomicBoolean

internal class AppDependencies : ModuleSource {
    /**
     * Typed as Any, so callers must cast it to the tracker or module they expect.
     */
    val dependency: Any

    constructor(analytics: AnalyticsTracker, retention: RetentionTracker) {
        dependency = analytics
        // Created and discarded
        FixRateRepeaterLiveData2<Any>(1L * 1000)
        TrackingLiveData<Any>()
        AtomicBoolean(false)
        AtomicBoolean(false)
        AtomicBoolean(false)
        AtomicBoolean(false)
    }

    constructor(module: Module, scope: CoroutineDispatcher) {
        dependency = module
    }
}
