/*
 * Circle-style kids banner row whose type defaults to SQUARE; it registers as a BANNER component
 * and exposes banners through BannerContainer.
 */
package app.component

data class KidsComponentBannerCircle(
    override val banners: List<Banner>,
    override val type: BannerType = BannerType.SQUARE,
    override val componentId: String,
    override val label: String,
    override val showAllUri: String?
) : KidsComponentBannerBase(ComponentType.BANNER), BannerContainer
