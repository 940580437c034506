/*
 * Episode paging state; page defaults to 0 and currentSeason to 1.
 */
package viewstate

import status.LoadStatus

/**
 * Since copy() is shallow, copies share one episodes MutableList, so mutating it changes them all.
 */
data class EpisodesViewState(
    val isLoading: Boolean = false, val isLastPage: Boolean = false,
    val page: Int = 0, val currentSeason: Int = 1,
    val seasonExist: Boolean? = null, val episodes: MutableList<Episode>? = null,
    val viewStatus:LoadStatus=LoadStatus.INITIAL,
    val message: String? = null
)
