/*
 * Holds parental-control display data with empty or null defaults.
 */
package app.kids.home

data class ParentalControlState(
    val ageRestriction: List<AgeRestriction> = emptyList(),
    val icon: String = "",
    val tooltipMaxImpression: Int? = null,
    val tooltipText: String? = null,
)
