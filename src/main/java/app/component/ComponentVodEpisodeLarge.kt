/*
 * Carries VODEpisode items and an optional show-all URI, with the same fields as
 * ComponentVodEpisodeNormal.
 */
package app.component

data class ComponentVodEpisodeLarge(
    val vodEpisodes: List<VODEpisode>,
    val showAllUri: String?,
    val componentId: String,
    val label: String
) : Component(label)
