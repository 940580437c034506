/*
 * Banner row data whose label is also passed to Component; type falls back to BannerType.SQUARE
 * when omitted.
 */
package app.component

data class ComponentBannerCircle(
    val banners: List<Banner>,
    val type: BannerType = BannerType.SQUARE,
    val componentId: String,
    val label: String,
    val isCollection: Boolean?,
    val showAllUri: String?
) : Component(label)
