/*
 * Title and value pair for a content type; both default to null, so either JSON key may be absent.
 */
package search.filter.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalvatec.kmp.search.filter.data.model.SearchConfigContentType")
data class SearchConfigContentType(
    val title: String? = null,
    val value: String? = null
)
