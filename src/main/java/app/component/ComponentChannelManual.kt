/*
 * Channel list of untyped, nullable entries, with its label passed to Component.
 */
package app.component

data class ComponentChannelManual(
    val channels: ArrayList<Any?>,
    val componentId: String,
    val label: String
) : Component(label)
