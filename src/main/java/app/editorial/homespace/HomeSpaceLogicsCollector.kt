/*
 * Pages components for the space's logic id. It returns at once when uiState has no logicId.
 * Otherwise it builds a page flow from paramProvider, caches it in the view model's scope and
 * copies each emitted PagingData into pagingFlow.
 */
package app.editorial.homespace

import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.component.Component
import kotlinx.coroutines.flow.FlowCollector

internal class HomeSpaceLogicsCollector(val homeViewModel: HomeSpaceViewModel)
{
    suspend operator fun invoke()
    {
        val logicId = homeViewModel.uiState.value.logicId ?: return

        val logicsSourceFlow = homeViewModel.paramProvider.createPageFlow(id = logicId)


        logicsSourceFlow
            .cachedIn(homeViewModel.scope)
            .collect(LogicsStateCollector(homeViewModel))
    }

    private class LogicsStateCollector(val homeViewModel: HomeSpaceViewModel) : FlowCollector<PagingData<Component>>
    {
        override suspend fun emit(value: PagingData<Component>) {

            homeViewModel.pagingFlow.value = value
        }
    }
}
