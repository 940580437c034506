/*
 * Loads a page by pageId and publishes its status, name and filtered components through state.
 * When filtering leaves no components, it pages content for the page's logicId into a separate
 * PagingData flow. Each page result replaces the state, so a later result can overwrite an earlier
 * failure or success.
 */
package space

import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.component.EditorialContent
import base.BaseViewModel
import app.editorial.usecase.ComponentFilter
import app.editorial.usecase.HomeRepository
import app.editorial.usecase.PageFlowFactory
import app.editorial.usecase.PageFlowSource
import app.editorial.usecase.ParcelFlowUtils
import errors.AppException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pagination.PagingState
import status.LoadStatus
import util.asResult

class SpacePageViewModel(
    private val pageId: String,
    private val repository: PageFlowSource,
    private val mapper: ComponentFilter,
    private val pageFetcher: PageFlowFactory,
    private val eventTracker: HomeRepository
):BaseViewModel() {

    /**
     * This is the only writable source of state, and every change is a copy made inside update.
     */
    private val logicsState : MutableStateFlow<SpacePageViewState> =MutableStateFlow(SpacePageViewState())
    val state: StateFlow<SpacePageViewState> = logicsState


    private val paginationState: MutableStateFlow<PagingData<EditorialContent>> = MutableStateFlow(
        PagingData.empty()
    )

    /**
     * Sharing starts at the first subscriber and continues for the life of viewModelScope,
     * emitting an empty PagingData until paging begins.
     */
    val _state = paginationState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = PagingData.empty()
    )

    private val _loadingState = MutableStateFlow(PagingState.IDLE)

    /**
     * Holds the running paging collector, so a later empty page result can cancel it before
     * starting another.
     */
    private var pagerJob: Job? = null


    init {

        viewModelScope.launch {
            logicsState.update {
                it.copy(isLoading = true, viewStatus = LoadStatus.LOADING)
            }

            viewModelScope.launch {
                paginationState.value = PagingData.empty()
            }

            // Each emission arrives wrapped as a Result, so failures reach the collector as
            // values.
            ParcelFlowUtils.getPageFlowDefault(repository, pageId, 6).asResult()
                .collect { result ->

                    result.exceptionOrNull()?.let { error ->

                        val appError = if (error is AppException) {
                            error
                        } else {
                            // Errors that are not AppException are wrapped with their message, or
                            // with an empty string if the message is null.
                            AppException(error.message ?: "")
                        }

                        logicsState.update {
                            it.copy(
                                isLoading = false,
                                viewStatus = LoadStatus.FAILED,
                                message = appError.message,
                                components = emptyList()
                            )

                        }
                        // This only ends handling of the current emission, and collection of the
                        // flow goes on.
                        return@collect
                    }

                    // This is reached only when the result carries no exception. Null components
                    // are treated as an empty list before filtering.
                    result.getOrNull()!!.let { parsed ->

                        val cleanComponents= mapper.filterComponents(parsed.components ?: emptyList())

                        logicsState.update {
                            it.copy(
                                isLoading = false,
                                viewStatus = LoadStatus.SUCCESS,
                                nameFa = parsed.nameFa,
                                components = cleanComponents,
                                logicId = parsed.logicId,
                                logicSectionTitle = parsed.logicSectionTitle
                            )

                        }

                        // Without components the page is filled from its logic instead.
                        if (cleanComponents.isEmpty()) {

                            // Cancelling first keeps two collectors from writing paginationState
                            // at the same time.
                            pagerJob?.cancel()
                            pagerJob = viewModelScope.launch {

                                // This reads the logicId just stored by the update above. If it is
                                // null, no paging starts and paginationState stays empty.
                                val logicId = state.value.logicId ?: return@launch
                                val pageFlow = pageFetcher.createPageFlow(logicId)

                                // Caches the paged data in viewModelScope, so collecting it again
                                // does not reload it.
                                val progress = pageFlow.cachedIn(viewModelScope)

                                // Each PagingData emission replaces the value that _state exposes.
                                progress.collect { pgState ->
                                    paginationState.value = pgState
                                }


                            }
                        }

                    }
                }
        }
    }
}
