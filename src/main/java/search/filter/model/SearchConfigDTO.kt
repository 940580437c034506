/*
 * Root search-filter config; none of the five fields has a default, so decoding fails if any key
 * is missing, and age_level and content_types map to camelCase names.
 */
package search.filter.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalvatec.kmp.search.filter.data.model.SearchConfigDTO")
data class SearchConfigDTO(
    @SerialName("age_level")
    val ageLevel: List<AgeLevel>,
    @SerialName("content_types")
    val contentTypes: List<SearchConfigContentType>,
    val countries: List<String>,
    val genres: List<String>,
    val year: Year
)
