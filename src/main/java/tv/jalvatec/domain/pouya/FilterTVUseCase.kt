/*
 * Runs one page of a filtered search and puts the results into MainState as both a filter list and
 * a search list. Pages hold a fixed 80 results, and offset is set to page + 1 as the next page to
 * ask for. An empty or missing result list sets canLoadMore to false. Remote failures are passed
 * through unchanged.
 */
package tv.jalvatec.domain.pouya

import search.data.model.SearchDTO.FilterItem
import search.data.remote.SearchRemoteSource
import tv.jalvatec.api.main.request.model.SearchParams
import tv.jalvatec.api.main.request.model.fixSortParam
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.api.main.response.model.Url
import tv.jalvatec.domain.kandoo.isSerial
import tv.jalvatec.model.Search
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.utils.states.State

class FilterTVUseCase(
    private val searchRemoteSource: SearchRemoteSource,
) {
    suspend operator fun invoke(searchParams: SearchParams, page: Int): Result<State<MainState>> {
        // The sort parameter is fixed first, then paging is set on the returned object; for
        // example page 2 gives from = 160 and size = 80.
        val requestParam = searchParams.fixSortParam().apply { from = 80 * page; size = 80 }.toSearchRequestParam().toQueryString()
        return searchRemoteSource.search(requestParam).fold(
            onSuccess = { response ->
                val filterList = response.body?.results?.toFilterList()
                Result.success(
                    State.success(
                        data = MainState(
                            isLoading = false,
                            searchList = response.body?.results?.toSearchList(),
                            filterList = filterList,
                            offset = page+1,
                            canLoadMore = filterList?.isNotEmpty()?: false
                        ),
                        null,
                    )
                )
            },
            onFailure = { Result.failure(it) },
        )
    }

    /**
     * A missing title becomes an empty string, but name and url are passed as they are, and every
     * filter starts unselected.
     */
    private fun List<FilterItem>.toFilterList(): List<Filter> = map { Filter(title = it.title?:"", id = it.name, imageSquare = listOf(Url(it.url)), isSerial = it.type?.isSerial(), isSelected = false) }
    /**
     * Built from the same items as toFilterList, with null name, url and title replaced by empty
     * strings and the last argument fixed to false.
     */
    private fun List<FilterItem>.toSearchList(): List<Search> = map { Search(id = it.name?:"", url = it.url?:"", title = it.title?:"", isSerial = it.type?.isSerial(), false) }
}
