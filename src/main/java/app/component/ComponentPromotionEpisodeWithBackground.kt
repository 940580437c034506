/*
 * Holds episodes, tags and an optional background, logo, description and show-all link, and passes
 * its label to Component.
 */
package app.component

data class ComponentPromotionEpisodeWithBackground(
    val componentId: String,
    val label: String,
    val episodes: ArrayList<EditorialEpisode>,
    val backgroundImage:String?,
    val logoUrl:String?,
    val description:String?,
    val tags: List<Tag>,
    val showAllUri: String?,
) :
    Component(label)
