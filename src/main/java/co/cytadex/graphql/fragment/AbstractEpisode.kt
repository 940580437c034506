/*
 * Value holder for an episode whose time fields are typed Any?, so readers must cast them; program
 * holds only a title.
 */
package co.cytadex.graphql.fragment

data class AbstractEpisode(
	val episodeId: String,
	val id: Int?,
	val image: String?,
	val title: String?,
	val duration: Int?,
	val ended_at: Any?,
	val show_time: Any?,
	val started_at: Any?,
	val view_count: Int?,
	val thumbnail_time: Any?,
	val program: Program?
) {
	data class Program(val title: String)
}
