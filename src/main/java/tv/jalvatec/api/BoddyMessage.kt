/*
 * Holds one nullable message, and @Keep stops code shrinking from removing it.
 */
package tv.jalvatec.api

import androidx.annotation.Keep

@Keep
data class BoddyMessage(
    val message: String?
)
