/*
 * Carries one playback event's optional fields, each defaulting to null.
 */
package search

data class PlayBackEventData(
    val eventName: PlaybackEvent? = null,
    val playbackInfo: PlaybackInfo? = null,
    val pageContext: PageContext? = null,
    val pageSlug: String? = null,
    val payload: Any? = null
)
