/*
 * Holds the home space screen state in StateFlows and starts loading as soon as it is constructed.
 * The paged source, component filter and page flow factory are exposed for HomeSpaceLoadCoroutine
 * and HomeSpaceLogicsCollector, which write uiState and pagingFlow.
 */
package app.editorial.homespace

import androidx.paging.PagingData
import base.BaseViewModel
import app.component.Component
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loadstate.LoadStatus
import pagestate.PagingState
import app.editorial.usecase.ComponentFilter
import app.editorial.usecase.HomeRepository
import app.editorial.usecase.PageFlowFactory
import app.editorial.usecase.PagedFlowSource

internal class HomeSpaceViewModel(spaceName: String
                                  ,val repository: PagedFlowSource
                                  ,val listMapper: ComponentFilter
                                  ,val paramProvider: PageFlowFactory
                                  ,val stateSource: HomeRepository): BaseViewModel()
                                  
{
    val uiState = MutableStateFlow(SpaceViewState())

    val pagingFlow: MutableStateFlow<PagingData<Component>> = MutableStateFlow(PagingData.empty())

    init {
        pagingFlow.stateIn(scope, SharingStarted.Lazily, PagingData.empty())
    }

    val functionLoadRange= MutableStateFlow<PagingState>(PagingState.IDLE)
    
    private var collectJob: Job? = null
    
    /**
     * Initializers run in declaration order, so uiState, pagingFlow and collectJob already exist
     * when this block sets INITIAL with the space name and launches the load.
     */
    init {
        uiState.update()
        {
            it.copy(
                viewStatus = LoadStatus.INITIAL
               ,spaceName = spaceName
            )
        }

        collectJob?.cancel()
        collectJob = scope.launch {

            HomeSpaceLoadCoroutine(this@HomeSpaceViewModel)()
        }
    }
}
