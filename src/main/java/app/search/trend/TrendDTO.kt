package app.search.trend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import search.SearchDTO

/**
 * Data Transfer Object for Trends.
 * Can contain trends of different types (VOD movies and Archive programs).
 *
 * @property movies List of trending VOD movies.
 * @property programs List of trending Archive programs.
 */
@Serializable
data class TrendDTO(
	// For Trend Type VOD
	@SerialName("vod_trends") val movies: List<SearchDTO.Movie>? = null,
	// For Trend Type Archive
	@SerialName("archive_trends") val programs: List<SearchDTO.Program>? = null
)
