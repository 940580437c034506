package search.data.model

import app.search.SearchReferences
import kotlinx.serialization.Serializable

/**
 * The body of a search response: the films and series found (as filter cards in results and as
 * search events in items), the TV-archive programs found, the query's id and the engines'
 * references.
 */
@Serializable
data class SearchDTO(
    val results: List<FilterItem>? = null,
    val items: List<EventItem>? = null,
    val programs: List<Program>? = null,
    val queryId: String? = null,
    val references: SearchReferences? = null,
) {
    /**
     * A film or series card: name is its content id, url its poster and type its content type.
     */
    @Serializable
    data class FilterItem(
        val name: String? = null,
        val title: String? = null,
        val url: String? = null,
        val type: String? = null,
    )

    /**
     * A film or series found by text; eventType names a campaign the content belongs to.
     */
    @Serializable
    data class EventItem(
        val contentId: String? = null,
        val title: String? = null,
        val image: String? = null,
        val eventType: String? = null,
    )

    /**
     * A TV-archive program found by text.
     */
    @Serializable
    data class Program(
        val id: String? = null,
        val title: String? = null,
        val duration: Int? = null,
        val year: String? = null,
        val image: String? = null,
        val description: String? = null,
    )
}
