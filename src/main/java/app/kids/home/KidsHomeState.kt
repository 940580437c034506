/*
 * Describes the kids home screen as one immutable snapshot of its loading, status, content lists
 * and logic section.
 */
package app.kids.home

import app.component.SpaceMenu
import app.component.SpacePage
import app.ui.ViewStatus
import com.google.android.gms.internal.pal.i5_2

/**
 * Every property has a default, so KidsHomeState() gives an empty state with status INITIAL.
 */
data class KidsHomeState(
    val isLoading: Boolean = false,
    val viewStatus: ViewStatus = ViewStatus.INITIAL,
    val message: String? = null,
    val components: List<i5_2>? = null,
    val spaceMenus: List<SpaceMenu>? = null,
    val pages: List<SpacePage>? = null,
    val logicId: String? = null,
    val logicSectionTitle: String? = null
)
