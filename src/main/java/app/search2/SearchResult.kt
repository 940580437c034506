package app.search2

import search.SearchReferences

/**
 * One page of search results: the rows to show in order, the query's id and the engines'
 * references.
 */
data class SearchResult(
    val items: List<SearchItem2>,
    val queryId: String?,
    val references: SearchReferences?
)
