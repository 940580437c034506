/*
 * Reads parental-control settings from remote config through analytics and maps the age
 * restrictions to AgeRestriction values. It stores everything as one ParentalControlState, then
 * either clears loading or starts the tooltip check.
 */
package app.kids.home

import androidx.lifecycle.viewModelScope
import app.config.parental.ParentalControlAgeRestriction
import app.config2.AppConfig
import kotlinx.coroutines.launch

internal suspend fun KidsHomeViewModel.getParentalControlFromConfig() {
    val ageRestrictionsList = analytics.getList(
        AppConfig.parentalControlAgeRestrictions,
        ParentalControlAgeRestriction.serializer()
    )
    val icon = analytics.getString(AppConfig.parentalControlIcon)
    val maxImpression = analytics.getInt(AppConfig.parentalControlTooltipMaxImpressionsPer)
    val text = analytics.getString(AppConfig.parentalControlTooltipText)

    // A missing list from config becomes an empty list, never null.
    val restrictions = ageRestrictionsList?.map {
        AgeRestriction(
            id = it.id,
            title = it.title,
            description = it.description,
            fromAge = it.fromAge,
            toAge = it.toAge,
            targetPage = it.targetPage,
        )
    } ?: emptyList()
    parentalState.value = ParentalControlState(restrictions, icon, maxImpression, text)

    if (kidsHome.isTooltipDismissed()) {
        loading.value = false
    } else {
        // This is launched only after parentalState is assigned, because evaluateParentalTooltip
        // reads the text and limit from it; this function does not wait for it.
        viewModelScope.launch {
            evaluateParentalTooltip()
        }
    }
}
