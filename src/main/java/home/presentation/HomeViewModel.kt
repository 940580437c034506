/*
 * Loads home page content and publishes it as a HomeViewState flow and a separate paging flow. On
 * creation, init marks the state as loading and then collects the SpaceFlowProvider flow for the
 * lifetime of scope. Each success filters the components through ComponentFilter and replaces the
 * state, and each failure sets a FAILED status with the error message. When filtering leaves no
 * components, getLogics streams paged components for the stored logicId into pagingState. After
 * the first success, getBannerAds may insert one banner ad into the component list.
 */
package home.presentation

import action.ActionStatus
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.component.Component
import app.component.ComponentAdsBanner
import app.editorial.usecase.ComponentFilter
import app.editorial.usecase.HomeRepository
import app.editorial.usecase.PageFlowFactory
import app.editorial.usecase.SpaceFlowProvider
import app.remote.api.AvailabilityCheck
import base.BaseViewModel
import callback.Callback
import callback.PlayerState
import config.Analytics2
import errors.AppException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import placement.AdsPlacement
import status.LoadStatus

class HomeViewModel(
    private val repository: SpaceFlowProvider,
    private val componentsMapper: ComponentFilter,
    private val analytics: AvailabilityCheck,
    private val bannerAdsRepository : Callback,
    private val adsRepository : PlayerState,
    private val configProvider: Analytics2,
    private val logicRepository : PageFlowFactory,
    private val dispatcher : HomeRepository,
) : BaseViewModel() {

    /**
     * Single source of view state; each change goes through update so that every write copies the
     * previous state.
     */
    private val uiState = MutableStateFlow(HomeViewState())
    val uiStateFlow: StateFlow<HomeViewState> = uiState.asStateFlow()

    private val loadingState = MutableStateFlow(false)

    private val events = MutableSharedFlow<Unit>()

    private val refreshState = MutableStateFlow(false)

    private val pagingState = MutableStateFlow<PagingData<Component>>(PagingData.empty())
    /**
     * Shares pagingState in scope; with Lazily it starts on the first subscriber and then begins
     * from an empty PagingData.
     */
    val pagingData: StateFlow<PagingData<Component>> =
        pagingState.stateIn(scope, SharingStarted.Lazily, PagingData.empty())

    private val actionStatus = MutableStateFlow(ActionStatus.IDLE)

    /**
     * Ensures banner ads are requested once per instance, on the first successful emission only.
     */
    private var hasStartedPagination = false

    /**
     * Holds the running paging collector so that a new logic request can cancel the previous one.
     */
    private var logicsJob: Job? = null


    init {
        scope.launch {
            // Marked as loading before any result arrives, so the view shows progress until the
            // first success or failure.
            uiState.update { it.copy(isLoading = true, viewStatus = LoadStatus.LOADING) }
            // Resets the paging data to empty in its own child coroutine before the content flow
            // is collected.
            scope.launch {
                pagingState.value = PagingData.empty()
            }

            // Consecutive equal results are skipped, so repeated identical content doesn't rebuild
            // the state or restart paging.
            repository().distinctUntilChanged().collect { result ->
                result.fold(
                    onSuccess = { content ->
                        var filteredComponents = content.components ?: emptyList()

                        filteredComponents = componentsMapper.filterComponents(filteredComponents)

                        uiState.update {
                            // logicId must be stored here before getLogics runs, because getLogics
                            // reads it from uiState.value rather than taking it as an argument.
                            it.copy(
                                isLoading = false,
                                viewStatus = LoadStatus.SUCCESS,
                                components = filteredComponents,
                                spaceMenus = content.spaceMenus ?: emptyList(),
                                allSpaceMenus = content.allSpaceMenus ?: emptyList(),
                                isImpressionSent = false,
                                logicId = content.logicId,
                                logicSectionTitle = content.logicSectionTitle
                            )
                        }

                        if (filteredComponents.isEmpty()) {
                            // Collecting the paging flow suspends until the scope ends, so it runs
                            // in its own coroutine instead of blocking this collect. It only
                            // starts when filtering leaves no components; an earlier collector is
                            // cancelled first.
                            logicsJob?.cancel()
                            logicsJob = scope.launch {
                                getLogics()
                            }
                        }

                        loadingState.value = false
                        if (!hasStartedPagination) {
                            hasStartedPagination = true
                            // Runs in a separate coroutine so the ad request doesn't hold up
                            // collection of later content.
                            scope.launch {
                                getBannerAds()
                            }
                        }
                    },
                    onFailure = { exception ->
                        var appException : AppException
                        if(exception is AppException){
                            // An AppException keeps its own message.
                            appException = exception
                        }else{
                            // Any other error is wrapped, and a null message becomes an empty
                            // string.
                            appException = AppException(message = exception.message ?: "")
                        }

                        uiState.update {
                            // Clears the components but keeps the menus and logic fields from the
                            // last successful state.
                            it.copy(
                                isLoading = false,
                                viewStatus = LoadStatus.FAILED,
                                message = appException.message,
                                components = emptyList()
                            )
                        }

                        loadingState.value = false
                    }
                )
            }
        }
    }

    private suspend fun getBannerAds(){

        // Reads the current components only when the ad result arrives, so it works on whatever
        // the latest emission left in the state.
        bannerAdsRepository.resolve(AdsPlacement.BANNER_944_158, null).fold(
            onSuccess = { ad ->
                val components = uiStateFlow.value.components?.toMutableList() ?: mutableListOf()
                // The banner goes at the fourth position only when there are more than three components
                if (components.size > 3) {
                    // With five components, the banner takes index 3 and the old fourth item moves
                    // to index 4, giving six; with three or fewer, nothing is added.
                    components.add(3, ComponentAdsBanner(ad))
                }
                uiState.update {
                    it.copy(
                        viewStatus = LoadStatus.SUCCESS,
                        components = components
                    )
                }
            },
            onFailure = { exception ->
                val appException = if (exception is AppException) exception else AppException(message = exception.message ?: "")
            }
        )

    }

    private suspend fun getLogics() {
        // With a null logicId nothing is collected, and pagingState stays empty.
        uiState.value.logicId?.let {
            // collect suspends for as long as the flow runs, and each new PagingData replaces the
            // value that pagingData exposes.
            logicRepository.createPageFlow(it).cachedIn(scope).collect {data ->
                pagingState.value = data
            }
        }
    }

}
