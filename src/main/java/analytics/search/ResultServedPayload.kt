/*
 * Payload recording the results served for one query, carried as a list of engine result lists
 * together with that query's search references.
 */
package analytics.search

import app.search.EngineResultList
import app.search.EventName
import app.search.SearchReferences
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * results may be empty, and the class-level serial name is what sets this payload apart from other
 * EventPayload subclasses under polymorphic encoding.
 */
@Serializable
@SerialName("search.result.served")
data class ResultServedPayload(
    @SerialName("event_name")
    val eventName: String = EventName.RESULT_SERVED.eventName,

    @SerialName("query_id")
    val queryId: String,

    @SerialName("references")
    val references: SearchReferences,

    @SerialName("results")
    val results: List<EngineResultList>,

    ) : EventPayload()
