package app.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The search feature an event comes from, sent under its domain name (see SearchFeatureSupplier). */
@Serializable
@SerialName("generated.search.common.SearchFeature")
enum class EventDomain(val domain: String) {
    @SerialName("search") SEARCH("search"),
    @SerialName("recent") RECENT("recent"),
    @SerialName("quick_search") QUICK_SEARCH("quick_search"),
    @SerialName("trend") TREND("trend")
}
