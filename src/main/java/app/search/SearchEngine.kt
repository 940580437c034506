package app.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The search engine that answered a query, as the search service names it.
 */
@Serializable
@SerialName("generated.search.common.SearchProvider")
enum class SearchEngine {
    @SerialName("searchia")
    SEARCHIA,

    @SerialName("jalvatec")
    JALVATEC
}
