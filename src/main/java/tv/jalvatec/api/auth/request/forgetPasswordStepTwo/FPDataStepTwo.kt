/*
 * Holds the fields sent in the second forgot-password step; userPass may be omitted.
 */
package tv.jalvatec.api.auth.request.forgetPasswordStepTwo

import androidx.annotation.Keep

@Keep
data class FPDataStepTwo(
    val code: String,
    val number: String,
    val token: String,
    val verifyCode: String,
    val userPass : String = ""
)
