/*
 * Editorial episode row with an optional showAllUri; label is also passed to Component.
 */
package app.component

data class ComponentEpisodeLarge(
    val editorialEpisodes: List<EditorialEpisode>,
    val showAllUri: String?,
    val componentId: String,
    val label: String
) : Component(label)
