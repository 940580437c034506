package tv.jalvatec.repository.auth

import com.auth0.android.jwt.JWT
import tv.jalvatec.utils.states.state.UserState

/**
 * The user state read from a token, for callers that pass the token as an argument.
 */
fun getUserState(jwt: JWT): UserState = jwt.getUserState()
