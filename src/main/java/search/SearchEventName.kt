package search

/** The search events, by the dotted name the search analytics expects. */
enum class SearchEventName(val eventName: String) {
    QUERY_PERFORMED("search.query.performed"),
    RESULT_CLICKED("search.result.clicked"),
    RESULT_SERVED("search.result.served")
}
