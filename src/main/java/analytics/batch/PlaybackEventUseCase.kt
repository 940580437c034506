/*
 * Handles playback events behind a private mutex, so only one process call runs at a time on each
 * instance. The constructor takes an analytics sender, data fetcher, session repository, client,
 * network and availability collaborators, plus a retention tracker that is passed as a plain
 * parameter rather than kept as a property.
 */
package analytics.batch

import analytics.sender.AnalyticsSender
import app.remote.api.AvailabilityCheck
import app.remote.api.DataFetcher
import app.remote.api.NetworkInfo
import app.remote.api.SessionRepository
import app.retention.RetentionTracker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.client.Client2
import search.PlayBackEventData

internal class PlaybackEventUseCase (

    private val analyticsSender: AnalyticsSender,

    private val eventRepository: DataFetcher<*>,
    private val sessionRepository: SessionRepository,
    private val userInfo: Client2,
    private val networkInfo: NetworkInfo,
    private val deviceInfo: AvailabilityCheck,
    retentionTracker: RetentionTracker,

    ) : PlaybackEventProcessor {
    private val mutex: Mutex = Mutex()

    override suspend fun process(
        event: PlayBackEventData,
    ) {
        // withLock releases the mutex when the exception leaves the block, so later callers are
        // not left waiting.
        mutex.withLock {
            // Always fails with a NullPointerException while the lock is held.
            throw NullPointerException()
        }
    }

}
