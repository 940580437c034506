/*
 * Collects search filters and the typed text into one value.
 */
package analytics.broker.model2

/**
 * Only searchText has no default, so callers must pass it; originalText starts as an empty string
 * and suggestionPosition as 0.
 */
data class SearchBrokerParam(
    val category: String? = null,
    val countries: String? = null,
    val genre: String? = null,
    val miladiGreaterThan: Int? = null,
    val miladiLessThan: Int? = null,
    val order: String? = null,
    val searchText: String?,
    val originalText: String? = "",
    val suggestionPosition: Int? = 0,
    val age: String? = null,
    val isKids: Boolean? = null
)
