/*
 * Describes one search; only text and filters have no default.
 */
package search

data class SearchContext(
    val text: String,
    val originalText: String = "",
    val feature: SearchType = SearchType.SEARCH,
    val suggestedPosition: Int? = null,
    val filters: SearchFilters
)
