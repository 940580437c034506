/*
 * Holds one immutable snapshot of a space page's view state; every field has a default, so a bare
 * instance starts not loading with status INITIAL.
 */
package space

import app.component.Component
import status.LoadStatus

data class SpacePageViewState(
    val isLoading: Boolean = false,
    val viewStatus: LoadStatus = LoadStatus.INITIAL,
    val message: String? = null,
    val nameFa: String? = null,
    val components: List<Component>? = null,
    val logicId: String? = null,
    val logicSectionTitle: String? = null,
)
