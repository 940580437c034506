package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.NetworkStatus
import zc.b_2

/**
 * All parameters default to null, so it can be built with no arguments.
 */
@Keep
data class NetworkStatusResponse(
    @b_2("body")
    val body: NetworkStatus? = null,
    @b_2("message")
    val message: String? = null,
)
