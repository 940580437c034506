/*
 * Reply from forgot-password step two; body is untyped Any, while message is a non-null String.
 */
package tv.jalvatec.api.auth.response.forgetPasswordStepTwo

import androidx.annotation.Keep

@Keep
data class ForgetPasswordResponseStepTwo(
    val body: Any,
    val message: String
)
