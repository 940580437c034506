/*
 * Reply from the second auth step; property names match the JSON keys directly, and only message
 * is nullable.
 */
package tv.jalvatec.api.auth.response.authStepTwo

import androidx.annotation.Keep

@Keep
data class AuthResponseStepTwo(
    val access_token: String,
    val exp: String,
    val message: String?
)
