/*
 * Reuses the home page for a category sub page and changes only two things. Its page-view event
 * carries the third segment of structureLink as a breadcrumb, and description-only focus is turned
 * off.
 */
package tv.jalvatec.ui.main

import androidx.lifecycle.ViewModelProvider
import tv.jalvatec.adapter.main.home.HomeListAdapter
import tv.jalvatec.ui.main.functionality.getPathSegments
import tv.jalvatec.utils.commons.analytics.Analytics

class CategorySubPageStructure constructor(
    viewModelFactory: ViewModelProvider.Factory,
    homeListAdapter: HomeListAdapter
) : HomeFragment(
    viewModelFactory,
    homeListAdapter
) {


    override fun sendPageViewEvent() {
        val breadCrumbSegment =
            getPathSegments(structureLink)?.getOrNull(2)
        Analytics.analyticsHelper.sendPageViewEvent(
            Analytics.Page.CATEGORY_SUB_PAGE,
            breadCrumbSegment ?: ""
        )
    }

    override fun focusJustForDescription(): Boolean = false
}
