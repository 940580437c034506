package tv.jalvatec.repository.auth

import com.auth0.android.jwt.JWT
import tv.jalvatec.utils.commons.secondToMilli
import tv.jalvatec.utils.states.state.Profile
import tv.jalvatec.utils.states.state.UserState

/**
 * The UserState is always marked as logged in, and name_fa is always empty. Every other field
 * comes from token claims.
 */
fun JWT.getUserState(): UserState {
    val  auid = getClaim("auid").asString()
    val suid = getSubUserId()
    val  bool = getClaim("bool").asString()
    val  phone = getClaim("phone").asString()
    // Divides expiresAt milliseconds by secondToMilli(1). A token without an expiry gives 0.
    val  expires_at = (this.expiresAt?.time ?: 0L)/ secondToMilli(1)
    val tokenString = this.token
    val  ls = getClaim("ls").asInt()
    val  sl = getClaim("sl").asString()
    val profileList = this.getProfileList()
    // The profile whose id equals suid. It is null when there is no list or no match.
    val selectedProfile = profileList?.find { it.id == suid }
    return UserState(
        isLogin = true,
        uId = auid,
        sId = suid,
        name_fa = "",
        phone = phone,
        bool = bool,
        expires_at = expires_at,
        jwtToken = tokenString,
        ls = ls,
        sl = sl,
        selectedProfile = selectedProfile,
        profiles = profileList
    )
}

private fun JWT.getSubUserId() =
    getClaim("suid").asString()

private fun JWT.getProfileList() =
    getClaim("pr").asList(
        Profile::class.java
    )
