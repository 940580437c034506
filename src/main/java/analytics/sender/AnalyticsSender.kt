package analytics.sender

import analytics.search.SearchDomainEventEnvelope

/** Sends one search event envelope to the analytics backend. */
interface AnalyticsSender {
    suspend fun send(envelope: SearchDomainEventEnvelope)
}
