package app.component

/**
 * Elements may be null or of any type. copy() shares this mutable list.
 */
data class ComponentChannelManual(
    val channels: ArrayList<Any?>,
    override val componentId: String,
    override val label: String
) : Component(label)
