/*
 * Reply from forgot-password step one; message is typed Any, so its JSON shape is not fixed.
 */
package tv.jalvatec.api.auth.response.forgetPasswordStepOne

import androidx.annotation.Keep

@Keep
data class ForgetPasswordResponseStepOne(
    val body: Body,
    val message: Any
)
