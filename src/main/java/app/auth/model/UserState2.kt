package app.auth.model

/**
 * The login state as SessionStateManager holds it: the access token, which may be absent, and
 * whether the user is logged in (not unless stated).
 */
data class UserState2(
    val accessToken: String?,
    val isLogin: Boolean = false,
)
