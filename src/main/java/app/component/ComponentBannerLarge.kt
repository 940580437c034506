/*
 * Banner row data whose label is also passed up to Component.
 */
package app.component

data class ComponentBannerLarge(
    val banners: List<Banner>,
    val componentId: String,
    val label: String,
    val showAllUri: String?,
    val isCollection: Boolean?
) : Component(label)
