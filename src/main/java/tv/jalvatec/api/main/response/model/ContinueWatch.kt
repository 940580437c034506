/*
 * Saved playback progress that getContinueWatchPosition turns into a millisecond position.
 */
package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep

@Keep
data class ContinueWatch(
    val minute: String?,
    val duration: Long?,
)
