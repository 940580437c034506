package app.auth.model

/** A user state that may be absent; no state counts as logged out. */
data class UserState2(val userState: UserState?) {
    val isLogin: Boolean
        get() = userState?.isLogin ?: false
}
