/*
 * Declares the suspend contract for handling one playback event.
 */
package analytics.batch

import search.PlayBackEventData

interface PlaybackEventProcessor {
    suspend fun process(
        event: PlayBackEventData
    )
}
