/*
 * Wraps an EventPayload in a search-domain envelope with the event name, timestamp, user info and
 * search context, plus optional client, page and sequence details. The payload field is typed as
 * the base class, so polymorphic serialization picks the concrete payload subclass to write.
 */
package analytics.search

import app.common.ClientInfo
import app.common.PageClass
import app.common.UserInfo
import app.search.EventName
import app.search.SearchContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * eventName, timestamp, userInfo, searchContext and payload must always be supplied, while the
 * remaining fields default to null, or to "search" for domain, so callers set only what applies.
 */
@Serializable
@SerialName("generated.search.SearchDomainEventEnvelope")
data class SearchDomainEventEnvelope(
    @SerialName("domain")
    val domain: String = "search",

    @SerialName("event_name")
    val eventName: EventName,

    @SerialName("sequence_id")
    val sequenceId: Int? = null,

    @SerialName("timestamp")
    val timestamp: Long,

    @SerialName("client_info")
    val clientInfo: ClientInfo? = null,

    @SerialName("user_info")
    val userInfo: UserInfo,

    @SerialName("search_context")
    val searchContext: SearchContext,

    @SerialName("page_class")
    val pageClass: PageClass? = null,

    @SerialName("page_slug")
    val pageSlug: String? = null,

    @SerialName("payload")
    val payload: EventPayload,
) {
    // Declared in the body so it is serialized but left out of equals, hashCode and toString
    @SerialName("event_version")
    val eventVersion: String = "1.0.0"
}
