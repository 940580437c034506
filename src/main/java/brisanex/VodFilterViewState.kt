/*
 * Holds the screen state: recent searches, paging, a message, loading and status flags, and the
 * genre, country, year and age level filter values, each with a default.
 */
package brisanex

import paging.PagingState
import app.search2.SearchItem2
import status.LoadStatus

data class  VodFilterViewState(
    val recentSearchedList: List<SearchItem2.Recent> = emptyList(),
    val pagingState: PagingState = PagingState.EmptyAndLoading,
    val message: String? = null,
    val isLoading:Boolean = false,
    val viewStatus: LoadStatus = LoadStatus.INITIAL,
    val genre: List<String>? = null,
    val country: List<String>? = null,
    val year: Pair<*, *>? = null,
    val ageLevel: String? = null
)
