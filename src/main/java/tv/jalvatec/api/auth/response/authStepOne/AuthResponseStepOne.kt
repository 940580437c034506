/*
 * Reply from the first auth step, carrying a token and a hasPass flag; message and waiting may be
 * null.
 */
package tv.jalvatec.api.auth.response.authStepOne

import androidx.annotation.Keep

/**
 * dest is a plain String, and these two constants name its values.
 */
const val LOGIN = "login"
const val REGISTER = "register"
@Keep
data class AuthResponseStepOne(
    val message: List<String>?,
    val dest: String,
    val hasPass: Boolean,
    val token: String,
    val waiting: Int?
)
