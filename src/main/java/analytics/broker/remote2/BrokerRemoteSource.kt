/*
 * Declares one suspend call per request kind (startup, live, VOD, archive); every result comes
 * back as Any?, so callers must check or cast it themselves.
 */
package analytics.broker.remote2

import analytics.broker.model.ArchiveBrokerRequest
import analytics.broker.model.LiveBrokerRequest
import analytics.broker.model.StartupBrokerRequest
import analytics.broker.model.VODBrokerRequest

interface BrokerRemoteSource {
    suspend fun startup(request: StartupBrokerRequest): Any?
    suspend fun live(request: LiveBrokerRequest): Any?
    suspend fun vod(request: VODBrokerRequest): Any?
    suspend fun archive(request: ArchiveBrokerRequest): Any?
}
