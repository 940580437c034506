package app.flows

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import search.SearchDTO

/**
 * Most search response containing the most searched movies
 */
@Serializable
@SerialName("com.jalvatec.kmp.search.common.data.model.mostsearch.MostSearchDTO")
data class MostSearchDTO(
    @SerialName("most_search_result") val movies: List<SearchDTO.SearchItem>? = null
)
