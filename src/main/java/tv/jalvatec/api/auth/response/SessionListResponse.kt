package tv.jalvatec.api.auth.response

import androidx.annotation.Keep
import zc.b_2

/**
 * data may be null, so callers must handle both absent and empty lists.
 */
@Keep
data class SessionListResponse(
    @b_2("data")
    val data: List<SessionItem>?,
    @b_2("message")
    val message: String
)
