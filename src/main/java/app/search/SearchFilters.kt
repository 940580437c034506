package app.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The filters of a search as the search events send them; every field may be absent. */
@Serializable
@SerialName("generated.search.common.SearchFilters")
data class SearchFilters(
    @SerialName("age_groups") val ageGroups: List<String>? = null,
    @SerialName("genres") val genres: List<String>? = null,
    @SerialName("countries") val countries: List<String>? = null,
    @SerialName("gregorian_year_from") val gregorianYearFrom: Int? = null,
    @SerialName("gregorian_year_to") val gregorianYearTo: Int? = null,
    @SerialName("kids_only") val kidsOnly: Boolean? = null,
)
