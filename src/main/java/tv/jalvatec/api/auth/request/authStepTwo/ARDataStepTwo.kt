/*
 * Bundles the client with number, code, token, verification code and password for step-two login.
 */
package tv.jalvatec.api.auth.request.authStepTwo

import androidx.annotation.Keep
import tv.jalvatec.model.Client

@Keep
data class ARDataStepTwo(val client: Client, val code: String, val number: String, val token: String, val verifyCode: String, val userPass : String = "")
