/*
 * Wraps a PlaybackEventProcessor so that it can be called like a suspend function taking one
 * event.
 */
package analytics.batch

import search.PlayBackEventData

internal class PlaybackProcessorLambda(
    private val processor: PlaybackEventProcessor
) {


    operator suspend fun invoke(playbackEventData: PlayBackEventData) {

        processor.process(playbackEventData)
    }
}
