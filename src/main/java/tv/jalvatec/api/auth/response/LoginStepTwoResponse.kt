/*
 * Second login step reply, where body may be null but message is declared non-null.
 */
package tv.jalvatec.api.auth.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoginStepTwoResponse(
    @SerializedName("body")
    val body: String?,
    @SerializedName("message")
    val message: String
)
