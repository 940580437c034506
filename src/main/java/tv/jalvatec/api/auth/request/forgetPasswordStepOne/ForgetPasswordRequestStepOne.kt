/*
 * Nests the step-one fields under a single data property of the request.
 */
package tv.jalvatec.api.auth.request.forgetPasswordStepOne

import androidx.annotation.Keep

@Keep
data class ForgetPasswordRequestStepOne(val data: FPDataStepOne)
