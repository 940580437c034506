/*
 * Pairs a list of Slider items with an id and a label passed to Component.
 */
package app.component

data class ComponentSlider(
    val sliders: List<Slider>,
    val componentId: String,
    val label: String
) : Component(label)
