/*
 * Banner row data; unlike ComponentBannerCircle, type is nullable and has no default.
 */
package app.component

data class ComponentBannerNormal(
    val banners: List<Banner>,
    val type: BannerType?,
    val componentId: String,
    val label: String,
    val isCollection: Boolean?,
    val showAllUri: String?,
) : Component(label)
