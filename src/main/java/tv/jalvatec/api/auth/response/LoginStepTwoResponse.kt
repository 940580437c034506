package tv.jalvatec.api.auth.response

import androidx.annotation.Keep

import zc.JsonName

/**
 * Unlike step one, body may be null here and message is required.
 */
@Keep
data class LoginStepTwoResponse(
    @JsonName("body")
    val body: String?,
    @JsonName("message")
    val message: String
)
