/*
 * Runs a kids search screen: text written to the query flow is filtered by a minimum length, each
 * accepted query first resets the view state, and then becomes a result, age-based suggestions for
 * an empty query or a repository search otherwise. Each result updates one view state flow, with a
 * paging state chosen by comparing the new list to the one shown. Settings and parental ages load
 * in separate coroutines started in init, so early queries may still use the defaults.
 */
package search.kids.presentation

import search.SearchType
import ck.PagingState
import dk.BaseViewModel
import ek.LoadStatus
import pagination.PageSizeSource
import analytics.AnalyticsTracker
import analytics.logSearchAttempt
import analytics.logSearchQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util2.f1_2
import app.search2.SearchItem2
import app.search2.SearchRequestParam
import parentalcontrol.ParentalControlManager
import app.config2.AppConfig
import datasource.SettingsSource
import search.kids.domain.KidsSearchSource
import search.kids.domain.SearchCacheStore
import search.kids.domain.SearchRepository
import vj.ParentalState

class KidsSearchViewModel(private val searchRepository: SearchRepository,private val sazehRepository: KidsSearchSource,
                          private val parentalControl: ParentalControlManager,private val searchCache: SearchCacheStore,
                            private val analytics: AnalyticsTracker, private val pageSizeProvider: PageSizeSource, private val preferences: SettingsSource): BaseViewModel() {
    private val viewState_: MutableStateFlow<KidsSearchViewState> = MutableStateFlow(KidsSearchViewState())
    private val pParentalState = MutableStateFlow(ParentalState())
    private val parentalState: StateFlow<ParentalState> = pParentalState.asStateFlow()
    /**
     * Overwritten in init from the setting keyed by AppConfig.kidsAgeLimit; used as the suggestion
     * count and, as a string, the search age bound whenever no parental end age is set.
     */
    private var defaultPageSize = 12
    private val query_: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Non-empty queries shorter than this are dropped before any state change or request.
     */
    private var minQueryLength = 2
    init {
        viewModelScope.launch {
            defaultPageSize = preferences.fetchIntSetting(AppConfig.kidsAgeLimit)
            minQueryLength = preferences.fetchIntSetting(AppConfig.minCharsToSearch)
        }
        viewModelScope.launch {
            f1_2.g(f1_2.f(query_.filter { query -> query.isEmpty() || query.length >= minQueryLength }.onEach {
                // An empty query with a list already shown keeps that list and goes IDLE; any
                // other accepted query clears the list and shows loading.
                val willBackToCache = it.isEmpty() && getLatestSearchedList().isNotEmpty()
                viewState_.update { state-> state.copy(
                    latestSearchedList = if (willBackToCache) getLatestSearchedList() else emptyList(),
                    latestSearchedQuery = it, pagingState = if (willBackToCache) PagingState.IDLE else PagingState.EmptyAndLoading, viewStatus = LoadStatus.SUCCESS) }
            })).map {
                // An empty query loads the age-based suggestions instead of searching
                if (it.isEmpty()) {
                    val pageSize = parentalState.value.endAge?.toInt() ?: defaultPageSize
                    sazehRepository.fetch(pageSize)
                }
                else search(it)
            }.collect { result ->
                result.onSuccess {
                    viewState_.update { state ->
                        val current = getLatestSearchedList()
                        val paging =
                            if (current.isEmpty() && it.isEmpty() && query_.value.isNotEmpty())
                                PagingState.EmptyAndNoContent
                            else if (current.isEmpty() && it.isEmpty())
                                PagingState.IDLE
                            else if (it.size - current.size < pageSizeProvider.getPageSize())
                                PagingState.NotEmptyAndEndPaging
                            else
                                PagingState.IDLE
                        state.copy(latestSearchedList = it, pagingState = paging, viewStatus = LoadStatus.SUCCESS)
                    }
                }.onFailure { viewState_.update { state -> state.copy(pagingState = PagingState.EmptyAndRetry, viewStatus = LoadStatus.FAILED,message = it.message) } }
            }
        }
        // The flow already holds an empty string, so this emits nothing new; the collector still
        // receives the empty value as the flow's current value.
        query_.value = ""
        viewModelScope.launch {
            val isKidsModeEnabled = parentalControl.isKidsModeEnabled()
            val startAge = parentalControl.getStartAge()
            val endAge = parentalControl.getEndAge()
            // Until this runs, parentalState holds ParentalState(), whose values the suggestion
            // fetch and search read.
            pParentalState.update { ParentalState(startAge, endAge, isKidsModeEnabled) }
        }
    }

    private fun getLatestSearchedList() = viewState_.value.latestSearchedList
    private suspend fun search(query: String) : Result<List<SearchItem2>>{
        logSearchAttempt(analytics,query, voice = false)
        val searchType =  SearchType.SEARCH

        logSearchQuery(analytics, query, searchType, viewModelScope)
            val cached = getLatestSearchedList()

            val startAge = parentalState.value.endAge ?: defaultPageSize.toString()
            // Always asks for the first page of vod items from age 0 up to the bound, passes a
            // mutable copy of the shown list and keeps only the items.
            return searchRepository.search(SearchRequestParam(query,type = "vod",
                ageLte = startAge,
                ageGte = "0",
                size = pageSizeProvider.getPageSize(),from = 0),cached.toMutableList()).map { it.items }
    }

}
