package tv.jalvatec.api.auth.request.authStepOne

import androidx.annotation.Keep

/**
 * code is var, so it can be changed after construction; androidTv defaults to true.
 */
@Keep
data class AuthRequestStepOne(val phone: String, var code: String, val androidTv : Boolean = true)
