/*
 * Optional age band from the search config; every field defaults to null, so absent JSON keys
 * still decode, and name_en fills englishName.
 */
package search.filter.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalvatec.kmp.search.filter.data.model.AgeLevel")
data class AgeLevel(
    val end: Int? = null,
    val name: String? = null,
    @SerialName("name_en")
    val englishName: String? = null,
    val start: Int? = null
)
