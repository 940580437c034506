/*
 * Declares the suspending operations that send search envelopes, cluster-tagged regular events and
 * error events to a remote destination.
 */
package analytics.broker.remote

import analytics.event.AnalyticsEvent
import analytics.search.SearchDomainEventEnvelope

interface AnalyticsRemoteSource {
    suspend fun sendSearchEvent(envelope: SearchDomainEventEnvelope)
    suspend fun sendRegularEvent(userCluster: String, event: AnalyticsEvent)
    suspend fun sendErrorEvent(payload: AnalyticsEvent)
}
