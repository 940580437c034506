/*
 * Wraps one FPDataStepTwo in a data field, nesting it one level down.
 */
package tv.jalvatec.api.auth.request.forgetPasswordStepTwo

import androidx.annotation.Keep

@Keep
data class ForgetPasswordRequestStepTwo(val data : FPDataStepTwo)
