/*
 * Holds everything the search screen shows: results, paging and load status, error message, and
 * the filter values that search reads and rewrites before each request.
 */
package search.main.viewmodel

import paging.PagingState
import app.search2.SearchItem2
import status.LoadStatus

data class SearchViewState(
    val recentSearchedList: List<SearchItem2>? = null,
    val latestSearchedQuery: String = "",
    val pagingState: PagingState = PagingState.EmptyAndLoading,
    val message: String? = null,
    val isLoading: Boolean = false,
    val viewStatus: LoadStatus = LoadStatus.INITIAL,
    val genre: List<String>? = null,
    val country: List<String>? = null,
    val year: Pair<*, *>? = null,
    val ageLevel: String? = null,
)
