package search

/** Where a search came from, by the feature domain the search analytics expects. */
enum class SearchType(val domain: String) {
    SEARCH("search"),
    RECENT("recent"),
    QUICK_SEARCH("quick_search"),
    TREND("trend")
}
