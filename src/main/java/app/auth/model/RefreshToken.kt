package app.auth.model

/**
 * A stored token with its expiry time (0 when unknown).
 */
data class RefreshToken(
    val token: String,
    val expiresAt: Long
)
