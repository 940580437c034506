package app.kids.home

import app.util.firstValue

internal suspend fun KidsHomeViewModel.evaluateParentalTooltip() {
    val config = parentalState.value
    val text = config.tooltipText
    // A missing maximum becomes 0, which hides the tooltip. For example, a max of 3 with 3 already
    // shown also hides it.
    val maxImpressions = config.tooltipMaxImpression ?: 0
    val shown = firstValue(kidsHome.flows.tooltipShownCount())

    // The tooltip is shown only while it has been shown fewer times than the configured maximum
    val shouldShow = !text.isNullOrEmpty()
        && maxImpressions > 0
        && shown < maxImpressions

    loading.value = shouldShow
}
