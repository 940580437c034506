package home.presentation

import app.component.Component
import app.component.SpaceMenu
import status.LoadStatus

// UI State
data class HomeViewState(
    val isLoading: Boolean = false,
    val viewStatus : LoadStatus = LoadStatus.INITIAL,
    val message : String? =null,
    val components: List<Component>? = null,
    val spaceMenus: List<SpaceMenu>? = null,
    val allSpaceMenus: List<SpaceMenu>? = null,
    val shouldScrollToTop: Boolean = false,
    val isImpressionSent: Boolean = false, // Track impression state
    val logicId: String? = null,
    val logicSectionTitle : String? = null
)
