/*
 * Gson fills this from a response, pairing a TicketStatus read from "body" with the "message"
 * text.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.TicketStatus
import com.google.gson.annotations.SerializedName

@Keep
data class TicketStatusResponse(
    @SerializedName("body")
    val body: TicketStatus,
    @SerializedName("message")
    val message: String
)
