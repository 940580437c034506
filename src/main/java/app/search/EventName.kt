package app.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The search event names, sent under their dotted names (see SearchEventNameSupplier). */
@Serializable
@SerialName("generated.search.common.SearchEventName")
enum class EventName(val eventName: String) {
    @SerialName("search.query.performed") QUERY_PERFORMED("search.query.performed"),
    @SerialName("search.result.clicked") RESULT_CLICKED("search.result.clicked"),
    @SerialName("search.result.served") RESULT_SERVED("search.result.served")
}
