package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep
import zc.b_2

/**
 * Fields default to empty strings when omitted, yet still accept null.
 */
@Keep
data class NetworkStatus(
    @b_2("name") val name:String? = "",
    @b_2("country") val country:String? = "",
    @b_2("cost") val cost:String? = "",
    @b_2("text") val text:String? = ""
)
