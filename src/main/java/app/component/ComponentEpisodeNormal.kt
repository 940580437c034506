/*
 * Carries editorial episodes and an optional show-all link, handing its label to Component.
 */
package app.component

data class ComponentEpisodeNormal(
    val editorialEpisodes: List<EditorialEpisode>,
    val showAllUri: String?,

    val componentId: String,
    val label: String,
    ) : Component(label)
