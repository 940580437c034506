/*
 * Holds a nullable minute string alongside a nullable Long duration.
 */
package co.cytadex.player.models.continuewatch

import androidx.annotation.Keep

@Keep
data class ContinueWatch(val minute: String?, val duration: Long?)
