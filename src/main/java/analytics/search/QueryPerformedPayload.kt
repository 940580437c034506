/*
 * Defines the payload for a search query that was performed, carrying only its event name.
 */
package analytics.search

import app.search.EventName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding input that lacks event_name, the field falls back to the QUERY_PERFORMED name.
 */
@Serializable
@SerialName("search.query.performed")
data class QueryPerformedPayload (
    @SerialName("event_name")
    val eventName: String = EventName.QUERY_PERFORMED.eventName  )
    : EventPayload() {
}
