package tv.jalvatec.api.auth.response.userInfo

import androidx.annotation.Keep
import zc.b_2

/**
 * message is typed Any? here, so it may be null or any shape.
 */
@Keep
data class UserInfoResponse(
    @b_2("body")
    val body: UserInfoBody,
    @b_2("message")
    val message: Any?
)
