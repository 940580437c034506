package tv.jalvatec.api.auth.response

import androidx.annotation.Keep

import zc.JsonName

/**
 * message may be null, while body is required.
 */
@Keep
data class LoginStepOneResponse(
    @JsonName("body")
    val body: LoginStepOneBody,
    @JsonName("message")
    val message: String?
)
