@file:JvmName("ContinueWatchKt")

package tv.jalvatec.api.main.response.model

// Position in milliseconds: the saved minute if set, otherwise the stored duration.
fun ContinueWatch?.getContinueWatchPosition(): Long {
    return if (this == null) 0L else {
        // A non-numeric minute makes toLong throw NumberFormatException.
        val minuteDuration = this.minute?.toLong() ?: 0L
        val savedDuration = this.duration ?: 0L
        // A minute of "3" gives 3 * 60000 = 180000 ms, ignoring duration.
        if (minuteDuration != 0L) minuteDuration * 60000 else savedDuration
    }
}
