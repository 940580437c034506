/*
 * Builds and updates the kids home screen state from a single paged editorial load started on
 * construction. The age limit comes from a settings value, or from the parental-control manager
 * when kids mode is on, and is passed with the section key to the paged-flow source. Each emitted
 * result replaces the screen state. A failure sets a failed status with its message. A success
 * filters components for kids mode, maps them to singletons, prepends an empty menu entry and
 * stores pages and logic fields. When filtering leaves no components, more pages are loaded in a
 * separate coroutine. Parental-control work runs alongside in its own coroutine.
 */
package app.kids.home

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.component.Component
import app.component.SpaceMenu
import app.config2.AppConfig
import app.editorial.EditorialKind
import app.editorial.usecase.ComponentFilter
import app.editorial.usecase.ComponentMapper
import app.editorial.usecase.PageFlowFactory
import app.editorial.usecase.PageFlowSource
import app.editorial.usecase.PagedFlowSource
import app.ui.ViewStatus
import app.util2.prepareFlow
import app.util2.toStateFlow
import base.BaseViewModel
import common.Status
import datasource.SettingsSource
import errors.AppException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import parentalcontrol.ParentalControlManager

/**
 * Section key passed with EditorialKind.KIDS to getPagedFlow.
 */
private const val SECTION = "kids"

/**
 * This class is responsible for keeping and updating the model (data) required for the kids Home page/tab
 */
class KidsHomeViewModel(
    private val repository: PageFlowSource,
    private val spaceUseCase: ComponentFilter,
    internal val pageUseCase: ComponentMapper,
    private val parentalUseCase: PageFlowFactory,
    internal val analytics: SettingsSource,
    private val configProvider: PagedFlowSource,
    internal val kidsHome: ParentalControlManager,
) : BaseViewModel() {

    val loading = MutableStateFlow(false)

    private val visitedItems = LinkedHashSet<Any>()

    private val itemCache = LinkedHashMap<Any, Any>()

    /**
     * Screen state; each load step replaces it through update, so concurrent writers never lose
     * fields they did not touch.
     */
    private val _state = MutableStateFlow(KidsHomeState())

    /**
     * Cleared to empty PagingData at the start of every load.
     */
    internal val _spaceState = MutableStateFlow(PagingData.empty<ComponentSingleton>())

    /**
     * Read-only view of _spaceState, shared in viewModelScope with Lazily sharing and empty
     * PagingData as the initial value.
     */
    val spaceState = toStateFlow(
        _spaceState,
        viewModelScope,
        SharingStarted.Lazily,
        PagingData.empty<ComponentSingleton>()
    )

    private val status = MutableStateFlow(Status.IDLE)

    private val _parentalControlState = MutableStateFlow(ParentalControlState())

    /**
     * Handle of the page-load coroutine, kept so a running load can be cancelled before another
     * starts.
     */
    private var fetchJob: Job? = null

    init {
        // Runs in its own coroutine so parental-control work neither waits for nor blocks the page
        // load.
        viewModelScope.launch {
            parentalControlCoroutine()
        }

        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Shows loading and clears paged items before any result arrives, so stale items are
            // not shown while loading.
            _state.update { it.copy(viewStatus = ViewStatus.LOADING, isLoading = true) }
            _spaceState.value = PagingData.empty()

            // The configured age limit is read first and replaced by the kids mode age when enabled
            var endAge = analytics.fetchIntSetting(AppConfig.kidsAgeLimit)
            // Kids mode wins over the setting: with a setting of 12 and endAge() of 7, the request
            // uses 7.
            if (kidsHome.isKidsModeEnabled()) {
                endAge = kidsHome.endAge().toInt()
            }

            // Every emission is handled as a success or a failure, and each one overwrites the
            // previous screen state.
            prepareFlow(repository.getPagedFlow(SECTION, EditorialKind.KIDS, endAge))
                .collect { result ->
                    result.onFailure { throwable ->
                        val exception: AppException = when (throwable) {
                            is AppException -> throwable
                            else -> AppException(throwable.message.orEmpty(), 0)
                        }

                        // Throwables that are not AppException are wrapped with their message, or
                        // an empty string, and code 0. Components are emptied so a failed reload
                        // leaves no stale list.
                        _state.update {
                            it.copy(
                                isLoading = false,
                                viewStatus = ViewStatus.FAILED,
                                message = exception.message,
                                components = emptyList()
                            )
                        }
                    }
                        .onSuccess { content ->
                            val components: List<Component> =
                                spaceUseCase.showKidsModeComponents(content.listOfComponent.orEmpty())
                            // Maps the filtered components to the singletons shown on screen.
                            val spaces: List<ComponentSingleton> = pageUseCase(components)
                            val spaceMenu = ArrayList<SpaceMenu>()
                            // A null menu list leaves only the empty entry. With two menus the
                            // result has three entries, and the empty one is at index 0.
                            content.spaceMenuList?.let { spaceMenu.addAll(it) }
                            // Leading empty menu entry
                            spaceMenu.add(0, SpaceMenu(null, "", ""))

                            _state.update {
                                it.copy(
                                    isLoading = false,
                                    viewStatus = ViewStatus.SUCCESS,
                                    components = spaces,
                                    spaceMenus = spaceMenu,
                                    pages = content.pages,
                                    logicId = content.logicId,
                                    logicSectionTitle = content.logicSectionTitle,
                                )
                            }

                            // Tested on the filtered list before mapping. loadPages gets its own
                            // coroutine so collection of the flow goes on.
                            if (components.isEmpty()) {
                                viewModelScope.launch {
                                    loadPages()
                                }
                            }
                        }
                }
        }
    }
}
