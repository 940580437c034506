/*
 * Wraps a Ticket body and a message; the SerializedName keys map the same JSON field names for
 * Gson.
 */
package tv.jalvatec.repository.gisheh

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Keep
@Serializable
class TicketResponse(
    @SerializedName("body")
    val body: Ticket,
    @SerializedName("message")
    val message: String
)
