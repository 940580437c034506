/*
 * Holds a vertical promotion row's banners, tags and optional background, logo, description and
 * show-all URI, with no BannerLayout field.
 */
package app.component

data class ComponentPromotionVerticalBannerWithBackground(
    val banners: List<Banner>,
    val componentId: String,

    val label: String,
    val backgroundImage: String?,
    val logoUrl: String?,
    val description: String?,
    val tags: List<String>,

    val showAllUri: String?
) : Component(label)
