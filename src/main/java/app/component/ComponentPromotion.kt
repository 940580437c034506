/*
 * Groups a list of banners under a component id, passing its label to Component.
 */
package app.component

data class ComponentPromotion(
    val banners: List<Banner>,
    val componentId: String,
    val label: String
) :
    Component(label)
