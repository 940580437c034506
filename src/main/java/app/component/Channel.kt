/*
 * Holds a channel's identifier, descriptor, image name and name, all nullable.
 */
package app.component

data class Channel(
    val channelID: String?,
    val descriptor: String?,
    val imageName: String?,
    val name: String?,
)
