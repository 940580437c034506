package tv.jalvatec.api.auth.response

import androidx.annotation.Keep

import zc.JsonName

/**
 * Each JSON key matches its property name; roles holds a list of strings.
 */
@Keep
data class InfoResponse(
    @JsonName("days")
    val days: Int,
    @JsonName("displayName")
    val displayName: String,
    @JsonName("name")
    val name: String,
    @JsonName("roles")
    val roles: List<String>,
    @JsonName("secret")
    val secret: String,
    @JsonName("userId")
    val userId: String
)
