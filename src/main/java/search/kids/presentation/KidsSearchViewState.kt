/*
 * Immutable kids search screen state: shown results, last query, paging and load status, and an
 * optional failure message.
 */
package search.kids.presentation

import ck.PagingState
import ek.LoadStatus
import app.search2.SearchItem2

data class KidsSearchViewState(val latestSearchedList: List<SearchItem2> = emptyList(), val latestSearchedQuery: String = "",val pagingState: PagingState = PagingState.EmptyAndLoading,
                          val viewStatus: LoadStatus = LoadStatus.INITIAL , val message: String? = null)
