package tv.jalvatec.api.auth.response.userInfo

import androidx.annotation.Keep
import zc.b_2

/**
 * All six fields are non-null with no defaults, so every one is required.
 */
@Keep
data class UserInfoBody(
    @b_2("days")
    val days: Int,
    @b_2("displayName")
    val displayName: String,
    @b_2("name")
    val name: String,
    @b_2("roles")
    val roles: List<String>,
    @b_2("secret")
    val secret: String,
    @b_2("userId")
    val userId: String
)
