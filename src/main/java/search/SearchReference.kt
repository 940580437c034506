/*
 * Pairs a search provider with an optional reference string.
 */
package search

data class SearchReference(
    val provider: SearchProvider,
    val ref: String?
)
