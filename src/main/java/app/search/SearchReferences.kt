/*
 * Serializable holder of up to four optional SearchReference values, one per search kind, each
 * null when its snake_case key is absent.
 */
package app.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("generated.search.common.SearchReferences") data class SearchReferences(
    @SerialName("vod_search") val vodSearch: SearchReference? = null, 
    @SerialName("program_search") val programSearch: SearchReference? = null, 
    @SerialName("actor_search") val actorSearch: SearchReference? = null, 
    @SerialName("episode_search") val episodeSearch: SearchReference? = null
)
