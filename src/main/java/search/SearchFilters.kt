/*
 * Holds optional search criteria: age bounds, age group, genre and country lists, category, year
 * range, kids and foreign flags, and sort settings, each defaulting to null.
 */
package search

data class SearchFilters(
    val minimumAge: MinimumAge? = null,
    val maximumAge: MaximumAge? = null,
    val ageGroups: List<String>? = null,
    val genres: List<String>? = null,
    val countries: List<String>? = null,
    val category: String? = null,
    val gregorianYearFrom: Int? = null,
    val gregorianYearTo: Int? = null,
    val kidsOnly: Boolean? = null,
    val foreignOnly: Boolean? = null,
    val sortParameter: SortParameter? = null,
    val sortOrder: SortOrder? = null
)
