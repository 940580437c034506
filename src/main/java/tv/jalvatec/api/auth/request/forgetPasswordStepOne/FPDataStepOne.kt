/*
 * Holds the code and number sent in forgot-password step one.
 */
package tv.jalvatec.api.auth.request.forgetPasswordStepOne

import androidx.annotation.Keep

@Keep
data class FPDataStepOne(val code: String, val number: String)
