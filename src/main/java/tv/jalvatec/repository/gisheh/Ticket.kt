/*
 * Holds a content token, its validity flag and its validity time, each nullable, for
 * serialization.
 */
package tv.jalvatec.repository.gisheh

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Ticket(
    val content_token: String?,
    val valid_status: Boolean?,
    val validity_time: Long?
)
