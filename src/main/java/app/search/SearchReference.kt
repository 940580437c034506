/*
 * Serializable pairing of a search engine provider with an optional reference string.
 */
package app.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("generated.search.common.SearchReference")
data class SearchReference(
    val provider: SearchEngine,
    val ref: String? = null
)
