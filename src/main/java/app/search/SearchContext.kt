/*
 * Carries the typed and original query text, feature and filters as one serializable record.
 */
package app.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only suggested_position may be missing when decoding; every other key is required.
 */
@Serializable
@SerialName("generated.search.common.SearchContext")
data class SearchContext(
    @SerialName("text") val text: String,
    @SerialName("original_text") val originalText: String,
    @SerialName("feature") val feature: EventDomain,
    @SerialName("suggested_position") val suggestedPosition: Int? = null,
    @SerialName("filters") val filters: SearchFilters
)
