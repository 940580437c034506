/*
 * Banner row data without showAllUri; label is also handed to Component.
 */
package app.component

data class ComponentBannerTitleInside(
    val banners : List<Banner>,
    val componentId: String,
    val label: String,
    val isCollection: Boolean?
) : Component(label)
