package search

import kotlinx.serialization.Serializable

/**
 * The item shapes of the most-searched and trend responses.
 */
object SearchDTO {

    /**
     * A most-searched film or series.
     */
    @Serializable
    data class SearchItem(
        val id: String? = null,
        val title: String? = null,
        val poster: String? = null,
        val type: String? = null,
        val age: Int? = null,
    )

    /**
     * A trending film or series. No code reads its fields yet.
     */
    @Serializable
    class Movie

    /**
     * A trending TV-archive program. No code reads its fields yet.
     */
    @Serializable
    class Program
}
