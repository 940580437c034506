/*
 * Wraps UserInfoBody as body; message is nullable Any, so its JSON type stays open.
 */
package tv.jalvatec.api.auth.response.userInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserInfoResponse(
    @SerializedName("body")
    val body: UserInfoBody,
    @SerializedName("message")
    val message: Any?
)
