/*
 * Has the same fields as ComponentVodEpisodeLarge, so only the class tells the two apart.
 */
package app.component

data class ComponentVodEpisodeNormal(
    val vodEpisodes: List<VODEpisode>,
    val showAllUri: String?,
    val componentId: String,
    val label: String
) : Component(label)
