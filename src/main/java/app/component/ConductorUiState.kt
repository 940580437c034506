/*
 * Groups scroll, spinner and banner-loading state, and a default instance starts at spinner index
 * 1 with LoadStatus.INITIAL.
 */
package app.component

import loading.LoadStatus

data class ConductorUiState(

    val nearestIndexToScroll: Int = 0,
    val spinnerSelectedIndex: Int = 1,
    val spinnerCustomText: String? = null,
    val spinnerSelectedTimeStamp: Long = 0L,

    val bannersSate: LoadStatus = LoadStatus.INITIAL
)
