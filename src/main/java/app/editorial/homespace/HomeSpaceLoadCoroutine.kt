/*
 * Loads a home space's editorial content and turns each emitted result into view state on the
 * shared HomeSpaceViewModel. invoke marks the state as loading, clears paging data in a separate
 * coroutine, then collects the repository's paged flow for the space name already held in uiState,
 * skipping consecutive equal results. A failure empties the components and records a message. A
 * success fills in names, pages, filtered components and menus.
 */
package app.editorial.homespace

import contenttype.ContentType
import app.component.EditorialContent
import app.component.SpaceMenu
import errors.AppException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loadstate.LoadStatus

internal class HomeSpaceLoadCoroutine(val homeViewModel: HomeSpaceViewModel)
{
    suspend operator fun invoke()
    {
        homeViewModel.uiState.update()
        {
            it.copy(isLoading = true,
                    viewStatus = LoadStatus.LOADING)
        }

        // The clear runs in its own launched coroutine, so it is not ordered against the
        // collection below.
        homeViewModel.scope.launch { PaginationClearCoroutine(homeViewModel)() }


        // spaceName must already be set in uiState; the view model's init block sets it before it
        // launches this load.
        val pagedFlow = homeViewModel.repository.getPagedFlow(
                spaceName = homeViewModel.uiState.value.spaceName,
                contentType = ContentType.VOD,
                broker = null
            )

        // collect suspends until the flow completes, so invoke does not return while results keep
        // arriving.
        pagedFlow
            .distinctUntilChanged()
            .collect(SpaceEmitCollector(homeViewModel))
    }


    private class SpaceEmitCollector(val homeViewModel: HomeSpaceViewModel) : FlowCollector<Result<EditorialContent>>
    {
        override suspend fun emit(result: Result<EditorialContent>) {

            val uiState = homeViewModel.uiState
            result.onFailure()
            { exception ->

                // other failures are wrapped so the state always carries an app error message
                val error = exception as? AppException ?: AppException(exception.message ?: "", 0)

                uiState.update()
                {
                    it.copy(isLoading = false,
                            viewStatus = LoadStatus.FAILED,
                            message = error.message,
                            components = emptyList())
                }
            }

            result.onSuccess()
            { content->

                val components = homeViewModel.listMapper
                    .filterComponents(content.components ?: emptyList())

                val menus=ArrayList<SpaceMenu>()
                content.allSpaceMenus?.let{ menus.addAll(it)}
                // A blank menu is always inserted at index 0, so two menus from the content become
                // three entries with the blank one first.
                menus.add(0, SpaceMenu(null, "", ""))

                val isMovieSeries = homeViewModel.uiState.value.spaceName == "MovieSeries"

                uiState.update()
                {
                    it.copy(isLoading = false,
                            viewStatus = LoadStatus.SUCCESS,
                            nameFa = content.nameFa,
                            nameEn = content.nameEn,
                            pages = content.pages,
                            components = components,
                            spaceMenus = menus,
                            isMovieSeries = isMovieSeries,
                            logicId = content.logicId,
                            logicSectionTitle = content.logicSectionTitle
                    )
                }

                // This runs after the state update so that HomeSpaceLogicsCollector reads the
                // logicId just stored. If that id is null, it returns without loading.
                if (components.isEmpty())
                {
                    homeViewModel.scope.launch()
                    { HomeSpaceLogicsCollector(homeViewModel).invoke() }
                }
            }
        }
    }
}
