package tv.jalvatec.api.auth.response

import androidx.annotation.Keep

import zc.JsonName

/**
 * Token from login step one; unlike message, it is non-nullable.
 */
@Keep
data class LoginStepOneBody(
    @JsonName("token")
    val token: String
)
