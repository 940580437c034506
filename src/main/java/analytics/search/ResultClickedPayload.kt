/*
 * Payload recording a click on a search result, which ties the clicked item to the query id and
 * search references it came from.
 */
package analytics.search

import app.search.ClickedSearchItem
import app.search.EventName
import app.search.SearchReferences
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * queryId, references and clickedItem have no defaults, so decoding fails if any of them is
 * missing from the input.
 */
@Serializable
@SerialName("search.result.clicked")
data class ResultClickedPayload(
    @SerialName("event_name")
    val eventName: String = EventName.RESULT_CLICKED.eventName,

    @SerialName("query_id")
    val queryId: String,

    @SerialName("references")
    val references: SearchReferences,

    @SerialName("clicked_item")
    val clickedItem: ClickedSearchItem,

    ) : EventPayload()
