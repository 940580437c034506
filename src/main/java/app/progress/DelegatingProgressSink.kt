/*
 * Implements the request sender by handing each of the four request kinds (VOD, startup, archive
 * and live) to the matching method of a broker remote source.
 */
package app.progress

import analytics.broker.model.ArchiveBrokerRequest
import analytics.broker.model.LiveBrokerRequest
import analytics.broker.model.StartupBrokerRequest
import analytics.broker.model.VODBrokerRequest
import analytics.broker.remote2.BrokerRemoteSource
import analytics.broker.RequestSender

class DelegatingProgressSink(
    private val delegate: BrokerRemoteSource,
) : RequestSender {
    /**
     * No mapping, retry or error handling happens here, so whatever the delegate throws reaches
     * the caller.
     */
    override suspend fun sendVodRequest(request: VODBrokerRequest) {
        delegate.vod(request)
    }

    override suspend fun sendStartupRequest(request: StartupBrokerRequest) {
        delegate.startup(request)
    }

    override suspend fun sendArchiveRequest(request: ArchiveBrokerRequest) {
        delegate.archive(request)
    }

    override suspend fun sendLiveRequest(request: LiveBrokerRequest) {
        delegate.live(request)
    }
}
