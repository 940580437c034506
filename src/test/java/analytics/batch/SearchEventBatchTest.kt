/*
 * Checks that SearchEventBatchUseCase, reached through its SearchEventSink side, hands a submitted
 * event to the use case once its flush delay has passed. The fake use case records what it gets,
 * and the settings proxy throws on any call, so the run rests on the config provider's defaults.
 */
package analytics.batch

import analytics2.AnalyticsConfigProvider
import app.common.PageClass
import datasource.SettingsSource
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import search.SearchContext
import search.SearchEvent
import search.SearchEventData
import search.SearchEventName
import search.SearchFilters

/** A search query the screens submit must reach the search-event use case once the batch flushes. */
class SearchEventBatchTest {

    @Test
    fun submittedQueryIsProcessedAfterTheFlushDelay() = runBlocking {
        // Synchronized because process may run on a Dispatchers.Default thread while the test
        // thread later copies the list.
        val processed = Collections.synchronizedList(mutableListOf<SearchEventData>())
        val useCase = object : SearchEventUseCase {
            override suspend fun process(event: SearchEventData) {
                processed.add(event)
            }
        }
        // The provider keeps its defaults (enabled, rate 1, flush after 1 s) until it is updated.
        val settings = java.lang.reflect.Proxy.newProxyInstance(
            SettingsSource::class.java.classLoader, arrayOf(SettingsSource::class.java)
        ) { _, _, _ -> throw UnsupportedOperationException() } as SettingsSource
        val sink: SearchEventSink = SearchEventBatchUseCase(useCase, AnalyticsConfigProvider(settings))
        val event = SearchEventData(
            SearchEventName.QUERY_PERFORMED,
            SearchContext("news", filters = SearchFilters()),
            SearchEvent.QueryPerformed,
            PageClass.SEARCH,
            ""
        )
        // The batch gets its own cancellable scope on background threads, so its pending work can
        // be ended here without runBlocking waiting on it.
        val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        sink.submit(event, scope)
        // Three seconds of real time against the one-second default flush leaves room for the
        // flush to have run.
        delay(3000)
        scope.cancel()
        // Comparing with a one-element list checks that the event arrived exactly once and equal
        // to what was sent.
        assertEquals(listOf(event), processed.toList())
    }
}
