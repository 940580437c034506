package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.TicketStatus
import zc.b_2

/**
 * The body and message are both non-null and have no default values.
 */
@Keep
data class TicketStatusResponse(
    @b_2("body")
    val body: TicketStatus,
    @b_2("message")
    val message: String
)
