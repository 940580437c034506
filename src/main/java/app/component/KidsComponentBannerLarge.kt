/*
 * Large kids banner row, registered as a BANNER component, exposing banners, showAllUri,
 * identifier and label through BannerContainer.
 */
package app.component

data class KidsComponentBannerLarge(
    override val banners: List<Banner>,
    override val showAllUri: String?,
    override val componentId: String,
    override val label: String
) : KidsComponentBannerBase(ComponentType.BANNER), BannerContainer
