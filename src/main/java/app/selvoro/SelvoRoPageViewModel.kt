/*
 * Loads a page by pageId as soon as the view model is created. It maps the page's components and
 * publishes them, together with loading or error status, in pageState. When the mapped component
 * list is empty and the page has a logicId, it starts a paging flow for that id and pushes each
 * PagingData into logicsState. Each new page load first resets logicsState to empty.
 */
package app.selvoro

import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.component.Component
import app.core.loading.LoadingStatus
import app.core.progress.ProgressState
import app.core.viewmodel.BaseViewModel
import app.editorial.usecase.ComponentMapper
import app.editorial.usecase.HomeUseCase
import app.editorial.usecase.PageFlowFactory
import app.editorial.usecase.PageFlowSource
import app.editorial.usecase.ParcelFlowUtils
import app.error.AppException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelvoRoPageViewModel(
    private val pageId: String,
    private val pageRepository: PageFlowSource,
    private val itemMapper: ComponentMapper,
    private val cacheSource: HomeUseCase,
    private val loader: PageFlowFactory,
) : BaseViewModel() {

    /**
     * State
     */
    private val _pageState = MutableStateFlow(SelvoRoPageState())
    val pageState: StateFlow<SelvoRoPageState>
        get() = _pageState

    private val _logicsState = MutableStateFlow<PagingData<Component>>(PagingData.empty())
    /**
     * With SharingStarted.Lazily, copying from _logicsState starts only at the first subscriber
     * and then stays active in viewModelScope; until then the value is empty.
     */
    val logicsState: StateFlow<PagingData<Component>> =
        _logicsState.stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    private val progressState = MutableStateFlow(ProgressState.IDLE)

    /**
     * Holds the running logic-section collection so a new one can cancel it, which leaves at most
     * one collector.
     */
    private var logicsJob: Job? = null

    /**
     * first calling
     */
    init {
        getPage()
    }

    /**
     * get logics section
     */
    private suspend fun getLogics() {
        // Reads the current state, so it must run after logicId has been stored; if there is no
        // logicId, nothing loads.
        val id = _pageState.value.logicId ?: return
        val homePageFlow = loader.createPageFlow(id)
        // collect suspends for as long as the paging flow lives, and each emission replaces the
        // published PagingData.
        homePageFlow.cachedIn(viewModelScope).collect{
            _logicsState.value = it
        }
    }

    /**
     * get page for kids space
     */
    private fun getPage() {
        viewModelScope.launch {
            _pageState.update { it.copy(isLoading = true, status = LoadingStatus.LOADING) }
            // The reset runs in its own coroutine, so it does not hold up the page request.
            paginationClearState()
            la.f1_2.g(ParcelFlowUtils.getPageFlowDefault(pageRepository, pageId, 4))
                .collect {
                    it.onSuccess {
                        // A null component list counts as empty, so that page goes on to the
                        // logic-section path.
                        val components = it.components.orEmpty()
                        val convert = itemMapper.convert(components)
                        _pageState.update { state ->
                            state.copy(
                                isLoading = false,
                                status = LoadingStatus.SUCCESS,
                                pages = it.pages,
                                logicId = it.logicId,
                                logicSectionTitle = it.logicSectionTitle,
                                components = convert
                            )
                        }
                        // The check uses the mapped list, not the raw one.
                        if (convert.isEmpty()) {
                            // Cancelling first stops repeated successful emissions from stacking
                            // several collectors.
                            logicsJob?.cancel()
                            logicsJob = viewModelScope.launch {
                                getLogics()
                            }
                        }
                    }
                    // On failure, pages, logicId and the title keep their earlier values, and
                    // logicsJob keeps running.
                    it.onFailure {
                        // other errors are wrapped so that the state always carries an AppException message
                        val exception = if (it is AppException) it else AppException(it.message ?: "", 0)
                        _pageState.update { state ->
                            state.copy(
                                isLoading = false,
                                status = LoadingStatus.FAILED,
                                errorMessage = exception.message,
                                components = emptyList()
                            )
                        }
                    }
                }
        }
    }

    private fun paginationClearState() {
        viewModelScope.launch {
            // Emitting to a MutableStateFlow sets its value directly without waiting for
            // collectors.
            _logicsState.emit(PagingData.empty())
        }
    }
}
