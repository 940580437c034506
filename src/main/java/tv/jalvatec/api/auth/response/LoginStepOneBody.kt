/*
 * Holds the token returned inside the first login step's body.
 */
package tv.jalvatec.api.auth.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoginStepOneBody(
    @SerializedName("token")
    val token: String
)
