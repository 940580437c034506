/*
 * Filters search events by an enabled flag and a sample rate, then feeds those that pass into an
 * EventBatcher whose processor forwards each one to searchUseCase.process. The suppliers read
 * analyticsConfig on each call, so config changes apply from the next event.
 */
package analytics.batch

import analytics2.AnalyticsConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.SearchEventData
import kotlin.random.Random

internal class SearchEventBatchUseCase(
    private val searchUseCase: SearchEventUseCase,
    analyticsConfig: AnalyticsConfigProvider,
) : SearchEventSink {
    private val batcher: EventBatcher<SearchEventData> = EventBatcher(
        processor = { event -> searchUseCase.process(event) },

        isEnabled = { analyticsConfig.trackCrashes },
        sampleRate = { analyticsConfig.sampleRate },
        batchSize = { analyticsConfig.batchSize },
        flushPolicy = { analyticsConfig.flushIntervalSeconds },
    )

    override fun submit(event: SearchEventData, coroutineScope: CoroutineScope) {
        if (!batcher.isEnabled()) return
        val rate = batcher.sampleRate().coerceIn(0.0, 1.0)
        // nextDouble returns a value in [0, 1), so a rate of 0 drops every event, a rate of 1
        // keeps every event, and 0.25 keeps about a quarter of them.
        if (Random.nextDouble() >= rate) return
        // submit does not suspend, so add, with its mutex wait, runs in a new coroutine in the
        // caller's scope.
        coroutineScope.launch {
            batcher.add(event, coroutineScope)
        }
    }
}
