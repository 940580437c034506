package app.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of the token refresh endpoint; the network client keeps the access token only.
 */
@Serializable
data class Token(
    @SerialName("access_token")
    val accessToken: String
)
