/*
 * Holds one horizontal promotion row: its banners and tags, an optional background image, logo,
 * description and show-all URI, and a BannerLayout size.
 */
package app.component

import app.editorial.BannerLayout

data class ComponentPromotionHorizontalBannerWithBackground(
    val banners: List<Banner>,
    val componentId: String,
    val label: String,
    val backgroundImage: String?,
    val logoUrl: String?,
    val description: String?,
    val tags: List<String>,
    val showAllUri: String?,
    val bannerSize: BannerLayout
) : Component(label)
