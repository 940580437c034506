/*
 * Declares the suspend send operations through which each of the four broker request kinds (VOD,
 * startup, archive and live) is delivered.
 */
package analytics.broker

import analytics.broker.model.ArchiveBrokerRequest
import analytics.broker.model.LiveBrokerRequest
import analytics.broker.model.StartupBrokerRequest
import analytics.broker.model.VODBrokerRequest

interface RequestSender {
    suspend fun sendVodRequest(request: VODBrokerRequest)
    suspend fun sendStartupRequest(request: StartupBrokerRequest)
    suspend fun sendArchiveRequest(request: ArchiveBrokerRequest)
    suspend fun sendLiveRequest(request: LiveBrokerRequest)
}
