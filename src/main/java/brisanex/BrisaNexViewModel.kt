/*
 * The view model keeps the chosen filter list in a state flow exposed as mState. On creation it
 * stores the given list only if it differs from the current one, then logs a search analytics
 * event built from the filters. Setting selectedFilters resets paging and clears recent searches
 * in a private state, then copies the new list into the exposed state. submitSearchAnalytics reads
 * the filters back through mState, so it reports whatever the setter has stored by the time it
 * runs.
 */
package brisanex

import analytics.AnalyticsTracker
import analytics.logSearchQuery
import base.BaseViewModel
import pagination.PageSizeSource
import search.SearchFilters
import filters.AgeLevelUseCase
import filters.CountryUseCase
import filters.FilterMapper
import filters.GenresUseCase
import filters.RecentSearchesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import paging.PagingState
import selection.SelectedFilter
import vodsearch.VodSearchState

internal class BrisaNexViewModel(
    selectedFilters: List<SelectedFilter<*>>,
    private val vodSearchState: VodSearchState,
    private val recentSearchesUseCase: RecentSearchesUseCase,
     private val genresUseCase: GenresUseCase,
     private val ageLevelUseCase: AgeLevelUseCase,
     private val countryUseCase: CountryUseCase,
    private val filterMapper: FilterMapper,
    private val analyticsListener: AnalyticsTracker,
    private val appConfig: PageSizeSource,

) : BaseViewModel() {

    private val vodFilterState = MutableStateFlow(VodFilterViewState())
    private val selectedFilterState = MutableStateFlow(SelectedFilterViewState())

    val mState = selectedFilterState.asStateFlow()

    var selectedFilters: List<SelectedFilter<*>>
        get() {
            // The initial state holds null, which is read here as an empty list.
            return mState.value.selectedFilter.orEmpty()
        }
        private set(value) {
            // Only paging and recent searches are reset; the message, loading, status and filter
            // fields carry over from the current state.
            vodFilterState.update { currentState ->
                VodFilterViewState(
                    recentSearchedList = emptyList(), // Recent searches are cleared on a new filter selection
                    pagingState = PagingState.EmptyAndLoading,
                    message = currentState.message,
                    isLoading = currentState.isLoading,
                    viewStatus = currentState.viewStatus,
                    genre = currentState.genre,
                    country = currentState.country,
                    year = currentState.year,
                    ageLevel = currentState.ageLevel
                )
            }
            selectedFilterState.update { previousState ->
                previousState.copy(
                    value
                )
            }

        }

    init {
        // Because the getter turns null into an empty list, an empty constructor list matches and
        // skips the setter.
        if(selectedFilters.equals(this@BrisaNexViewModel.selectedFilters)){
            viewModelScope.launch { submitSearchAnalytics() }

        }else{
            // The setter and the analytics call run in separate launches on viewModelScope.
            viewModelScope.launch { this@BrisaNexViewModel.selectedFilters = selectedFilters }
            viewModelScope.launch { submitSearchAnalytics() }
        }
    }


    private fun submitSearchAnalytics() {
        val genres = recentSearchesUseCase.invoke(selectedFilters)
        val countries = genresUseCase.invoke(selectedFilters)
        // Parts of the pair that are not Int become null through the safe cast.
        val minAge = ageLevelUseCase.invoke(selectedFilters)?.first as? Int
        val maxAge = ageLevelUseCase.invoke(selectedFilters)?.second as? Int
        // A result such as "a,b" becomes ["a", "b"], and a null result stays null.
        val accessList = countryUseCase.invoke(selectedFilters)?.split(",")
         analyticsListener.logSearchQuery(
            query = "",
            searchFilters = SearchFilters(
                productionCountryIds =accessList,
                genreIds = genres,
                countryIds = countries,
                minAge = minAge,
                maxAge = maxAge
            ),
            coroutineScope = viewModelScope
        )
    }


}
