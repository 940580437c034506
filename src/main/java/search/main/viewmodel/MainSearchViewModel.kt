/*
 * Turns query text into search requests and publishes each outcome through one SearchViewState
 * flow. The init block collects queryText: it first marks the state as loading (or shows stored
 * results for an empty query), then drops repeated queries, keeps only the newest pending one, and
 * calls either the trend use case or search. search refreshes the filter fields in viewState and
 * requests the next page. Results are written back into recentSearchedList, which also serves as
 * the paging offset.
 */
package search.main.viewmodel

import analytics.AnalyticsTracker
import analytics.logSearchAttempt
import analytics.logSearchQuery
import search.kids.domain.SearchCacheStore
import app.config2.AppConfig
import datasource.SettingsSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pagination.PageSizeSource
import paging.PagingState
import providers.AgeLevelProvider
import providers.CountryProvider
import providers.GenreProvider
import providers.SearchHistoryStore
import providers.YearProvider
import search.SearchFilters
import app.filter.FilterSelectedViewState
import app.search2.SearchItem2
import app.search2.SearchRequestParam
import status.LoadStatus
import app.search.usecase.MainSearchUseCase
import usecase.SearchFilterUseCase
import app.search.usecase.TrendSearchUseCase
import viewmodel.BaseViewModel

class MainSearchViewModel(
    private val searchRepository: MainSearchUseCase,
    private val searchUseCase: TrendSearchUseCase,
    private val genreProvider: GenreProvider,
    private val countryProvider: CountryProvider,
    private val yearProvider: YearProvider,
    private val ageLevelProvider: AgeLevelProvider,
    private val searchHistoryStore: SearchHistoryStore,
    private val contentConfig: SearchCacheStore,
    private val searchHistoryRepository: AnalyticsTracker,
    private val pageSizeProvider: PageSizeSource,
    private val dispatchers: SettingsSource,
    private val searchFilterUseCase: SearchFilterUseCase,
) : BaseViewModel() {

    private val viewState = MutableStateFlow(SearchViewState())
    private val queryState = MutableStateFlow(FilterSelectedViewState()).asStateFlow()
    private val queryText = MutableStateFlow("")
    /**
     * Starts at 2 and is replaced when the setting fetch finishes; the filter reads it on every
     * emission, so queries typed before then are checked against 2.
     */
    private var minimumSearchCharacters = 0

    init {
        // specify the default value for minimumSearchCharacters, when this ViewModel is loading.
        minimumSearchCharacters = 2
        viewModelScope.launch {
            minimumSearchCharacters = dispatchers.fetchIntSetting(AppConfig.minCharsToSearch)
        }
        viewModelScope.launch {
            // Observe changes in the query text, but ignore non-empty queries shorter than minimumSearchCharacters
            queryText.filter { it.isEmpty() || it.length >= minimumSearchCharacters }
                .onEach { query ->
                    val isDisplayRecentSearched =
                        query.isEmpty() && !getRecentSearchedList().isNullOrEmpty()
                    // For an empty query with stored results, those results are shown at once with
                    // SUCCESS; otherwise the list is cleared and LOADING is shown.
                    val recentSearched =
                        if (isDisplayRecentSearched) getRecentSearchedList() else emptyList()
                    val viewStatus =
                        if (isDisplayRecentSearched) LoadStatus.SUCCESS else LoadStatus.LOADING

                    // This update runs before distinctUntilChanged, so the state is reset even
                    // when no new request follows: for "ab", then "a" (filtered out), then "ab"
                    // again, both "ab" emissions reach here but only one is searched.
                    viewState.update {
                        it.copy(
                            recentSearchedList = recentSearched,
                            latestSearchedQuery = query,
                            pagingState = PagingState.EmptyAndLoading,
                            viewStatus = viewStatus,
                        )
                    }
                }
                .distinctUntilChanged() // Ignore the same query emitted multiple times
                .conflate() // Keep only the latest query while a search is running
                .map { query ->
                    if (queryText.value.isBlank() && queryState.value.filterSelected.isEmpty()) {
                        searchUseCase()
                    } else {
                        search(query)
                    }
                }
                .collect { result ->
                    result
                        .onSuccess { items: List<SearchItem2> ->
                            val recentSearched = getRecentSearchedList()
                            val isRecentSearchedListEmpty =
                                recentSearched.isNullOrEmpty()
                            // Only true when the previous results and the new items are both
                            // empty.
                            val isNoResult =
                                isRecentSearchedListEmpty && items.isEmpty()
                            // Paging ends when a page adds fewer than a page size of results: with
                            // page size 20, a previous count of 10 and a new count of 25, 25 - 10
                            // = 15 < 20 gives NotEmptyAndEndPaging, while 30 gives 20 and stays
                            // IDLE.
                            val pagingState: PagingState = when {
                                isNoResult && queryText.value.isNotEmpty() -> PagingState.EmptyAndNoContent
                                isNoResult -> PagingState.IDLE
                                countSearchResults(items) - countSearchResults(recentSearched) < pageSizeProvider.getPageSize() -> PagingState.NotEmptyAndEndPaging
                                else -> PagingState.IDLE
                            }
                            val viewStatus =
                                if (items.isEmpty()) LoadStatus.EMPTY_STATE else LoadStatus.SUCCESS
                            // The new items replace recentSearchedList, which search later passes
                            // back to the repository and counts for the next offset.
                            viewState.update {
                                it.copy(
                                    recentSearchedList = items,
                                    pagingState = pagingState,
                                    viewStatus = viewStatus,
                                )
                            }
                        }.onFailure { error: Throwable ->
                            viewState.update {
                                // On failure the previous list is kept and only paging, status and
                                // message change.
                                it.copy(
                                    pagingState = PagingState.EmptyAndRetry,
                                    message = error.message,
                                    viewStatus = LoadStatus.FAILED,
                                )
                            }
                        }
                }
        }

        queryText.value = ""
    }

    suspend fun search(query: String): Result<List<SearchItem2>> {
        logSearchAttempt(searchHistoryRepository, query, false)

        // These values are read before the update below, so the logged SearchFilters hold the
        // filters from the previous search.
        val genre = viewState.value.genre
        val country = viewState.value.country
        val yearRangeFrom = viewState.value.year?.first
        val yearRangeTo = viewState.value.year?.second
        // An age level such as "7,12" becomes ["7", "12"].
        val ageLevel = viewState.value.ageLevel?.split(",")

        // year is Pair<*, *>, so each bound is cast, and a bound that is not an Int becomes null.
        val filter = SearchFilters(
            ageLevel = ageLevel,
            genre = genre,
            country = country,
            yearRangeStart = yearRangeFrom as? Int,
            yearRangeEnd = yearRangeTo as? Int,
        )

        logSearchQuery(
            searchHistoryRepository,
            query,
            filter,
            viewModelScope,
        )

        val filterSelected = queryState.value.filterSelected

        viewState.update {
            it.copy(
                genre = genreProvider(filterSelected),
                country = countryProvider(filterSelected),
                year = yearProvider(filterSelected),
                ageLevel = ageLevelProvider(filterSelected),
            )
        }

        // from is the count of results already held, so with 20 shown the next request starts at
        // offset 20.
        val searchRequestParam = viewState.value.let { state: SearchViewState ->
            SearchRequestParam(
                text = query,
                genre = state.genre,
                country = state.country,
                gregorianGte = state.year?.first.toString(),
                gregorianLte = state.year?.second.toString(),
                ageLimit = state.ageLevel,
                size = pageSizeProvider.getPageSize(),
                from = countSearchResults(getRecentSearchedList()),
            )
        }
        return searchRepository(
            searchRequestParam,
            getRecentSearchedList() ?: emptyList(),
        ).map { it.items }
    }

    private companion object {
        /**
         * Counts only the items in the first SearchResult entry; a null list, no SearchResult
         * entry or null items all give 0.
         */
        fun countSearchResults(items: List<SearchItem2>?) =
            items?.filterIsInstance<SearchItem2.SearchResult>()?.firstOrNull()?.items?.size
                ?: 0
    }

    private fun getRecentSearchedList() = viewState.value.recentSearchedList
}
