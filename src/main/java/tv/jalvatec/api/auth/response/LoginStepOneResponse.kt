/*
 * Wraps the first login step's reply: a LoginStepOneBody plus an optional message.
 */
package tv.jalvatec.api.auth.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoginStepOneResponse(
    @SerializedName("body")
    val body: LoginStepOneBody,
    @SerializedName("message")
    val message: String?
)
