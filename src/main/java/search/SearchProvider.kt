package search

/**
 * The search engine a SearchReference points into.
 */
enum class SearchProvider {
    SEARCHIA,
    JALVATEC
}
