/*
 * Implements authentication over AuthService and SharedPreferences. Most methods build a cold flow
 * that emits a loading state, runs the service call through safeApiCall on the IO dispatcher, and
 * emits what an anonymous ApiExtractor gives after mapping the response into AuthState. Login and
 * password-recovery step one first strip leading zeros from the request's code, mutating the
 * passed request. User info is read locally from the stored JWT, whose claims are turned into a
 * UserState by the extension functions at the end.
 */
package tv.jalvatec.repository.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.jalvatec.api.auth.AuthService
import tv.jalvatec.api.auth.request.authStepOne.AuthRequestStepOne
import tv.jalvatec.api.auth.request.authStepTwo.AuthRequestStepTwo
import tv.jalvatec.api.auth.request.session.SessionID
import tv.jalvatec.api.auth.response.SessionListResponse
import tv.jalvatec.api.auth.response.authStepOne.AuthResponseStepOne
import tv.jalvatec.api.auth.response.authStepTwo.AuthResponseStepTwo
import tv.jalvatec.repository.safeApiCall
import tv.jalvatec.ui.auth.state.AuthState
import tv.jalvatec.ui.auth.state.StepOne
import tv.jalvatec.utils.api.ApiExtractor
import tv.jalvatec.utils.commons.secondToMilli
import tv.jalvatec.utils.keys.PreferenceKeys
import tv.jalvatec.utils.states.State
import android.content.SharedPreferences
import com.auth0.android.jwt.JWT
import tv.jalvatec.utils.states.state.Profile
import tv.jalvatec.utils.states.state.UserState

/**
 * sharedPreferences is exposed publicly; only getUserInfo reads it, and no method here writes to
 * it.
 */
class AuthRepositoryImp(
    private val authService: AuthService,
    val sharedPreferences: SharedPreferences
) : AuthRepository {

    fun expireTime(): Long = System.currentTimeMillis() / 1.secondToMilli() + 360000

    // Strips leading zeros from the country code, if any
    private fun trimCountryCodeZero(authRequestStepOne: AuthRequestStepOne): AuthRequestStepOne {
        // apply returns the same instance, so the caller's request object is changed in place,
        // e.g. code "0098" becomes "98".
        return authRequestStepOne.apply {
            kotlin.run Trime@{
                // A code without a leading zero exits the labeled run block unchanged; a code made
                // only of zeros becomes empty.
                val zeroTrime = this.code.takeIf { it.startsWith("0") } ?: return@Trime
                this.code = zeroTrime.trimStart('0')
            }
        }
    }

    override fun authStepOne(authRequestStepOne: AuthRequestStepOne): Flow<State<AuthState>> =
        flow {
            // Loading is emitted before the network call, so collectors see it before any result.
            emit(State.loading())
            val response = safeApiCall(Dispatchers.IO) {
                authService.authStepOne(trimCountryCodeZero(authRequestStepOne))
            }
            val callBack = object : ApiExtractor<AuthState, AuthResponseStepOne>(apiResult = response) {
                        override suspend fun onSuccess(result: AuthResponseStepOne):
                                State<AuthState> {
                            // userExist is true only when dest equals "login"; the other fields
                            // are copied straight from the response.
                            return State.success(
                                data = AuthState(
                                            stepOne = StepOne(
                                                userExist = (result.dest == "login"),
                                                hasPassword = (result.hasPass),
                                                dest = result.dest,
                                                waiting = (result.waiting),
                                                token = result.token
                                            ),
                                        ),
                                message = null
                            )
                        }
                    }
            // This anonymous extractor overrides only onSuccess; extract() produces the State that
            // follows loading.
            emit(callBack.extract())
        }

    override fun authStepTwo(authRequestStepTwo: AuthRequestStepTwo): Flow<State<AuthState>> =
        flow {
            emit(State.loading())
            val response = safeApiCall(Dispatchers.IO) {
                // The step-two request is sent unchanged; only step-one requests get their code
                // trimmed.
                authService.authStepTwo(authRequestStepTwo)
            }
            val callBack = object : ApiExtractor<AuthState, AuthResponseStepTwo>(response) {
                    override suspend fun onSuccess(result: AuthResponseStepTwo): State<AuthState> {
                        // The access token becomes jwtToken along with the server message; this
                        // method does not write it to SharedPreferences.
                        return State.success(
                            message = result.message,
                            data = AuthState(
                                jwtToken = result.access_token
                            )
                        )
                    }
            }
            emit(callBack.extract())
        }

    override fun closeAllSession(): Flow<State<AuthState>> = flow {
        emit(State.loading())
        val response = safeApiCall(Dispatchers.IO) {
            authService.closeAllSession()
        }
        // This reuses the step-two response type, so the result of closing all sessions also
        // carries an access token into jwtToken.
        val callBack = object : ApiExtractor<AuthState, AuthResponseStepTwo>(response) {
                override suspend fun onSuccess(result: AuthResponseStepTwo): State<AuthState> {
                    return State.success(
                        message = result.message,
                        data = AuthState(
                            jwtToken = result.access_token
                        )
                    )
                }
        }
        emit(callBack.extract())
    }

    override fun closeSession(sessionID: SessionID): Flow<State<AuthState>> = flow {
        emit(State.loading())
        val response = safeApiCall(Dispatchers.IO) {
            authService.sessionClose(sessionID)
        }
        // This uses the same mapping as closeAllSession: access_token goes to jwtToken, together
        // with the message.
        val callBack = object : ApiExtractor<AuthState, AuthResponseStepTwo>(response) {
                override suspend fun onSuccess(result: AuthResponseStepTwo): State<AuthState> {
                    return State.success(
                        data = AuthState(
                            jwtToken = result.access_token
                        ),
                        message = result.message,
                    )
                }
        }
        emit(callBack.extract())
    }

    override fun forgetPasswordStepOne(forgetPasswordRequestStepOne: AuthRequestStepOne): Flow<State<AuthState>> =
        flow {
            // No loading state is emitted here, unlike login step one, so collectors get only the
            // final result.
            val response = safeApiCall(Dispatchers.IO) {
                authService.forgetPasswordStepOne(
                    trimCountryCodeZero(
                        forgetPasswordRequestStepOne
                    )
                )
            }
            val callBack = object : ApiExtractor<AuthState, AuthResponseStepOne>(response) {
                    override suspend fun onSuccess(result: AuthResponseStepOne): State<AuthState> {
                        // Unlike login step one, userExist and hasPassword are not set from the
                        // response here.
                        return State.success(
                            AuthState(
                                stepOne = StepOne(
                                    token = result.token,
                                    waiting = (result.waiting),
                                    dest = result.dest
                                )
                            ),
                            null
                        )
                    }
            }
            emit(callBack.extract())
        }

    override fun forgetPasswordStepTwo(forgetPasswordRequestStepTwo: AuthRequestStepTwo): Flow<State<AuthState>> =
        flow {
            emit(State.loading())
            val response = safeApiCall(Dispatchers.IO) {
                // Password-recovery step two calls the same authStepTwo endpoint as login and maps
                // its result the same way.
                authService.authStepTwo(forgetPasswordRequestStepTwo)
            }
            val callBack = object : ApiExtractor<AuthState, AuthResponseStepTwo>(response) {
                    override suspend fun onSuccess(result: AuthResponseStepTwo): State<AuthState> {
                        return State.success(
                            data = AuthState(
                                jwtToken = result.access_token
                            ),
                            message = result.message
                        )
                    }
            }
            emit(callBack.extract())
        }

    override suspend fun getUserInfo(): Flow<State<AuthState>> = flow {
        // The stored token is read through PreferenceKeys' getToken extension; no network call or
        // loading state is involved.
        val token = with(PreferenceKeys) { sharedPreferences.getToken() }
        val emission = token?.let {
            // A malformed token makes the JWT constructor throw, and the exception reaches the
            // collector instead of becoming an error state.
            val jwt = JWT(token)
            State.success(
                AuthState(
                    userState = jwt.getUserState()
                ),
                null
            )
        } ?: State.error<AuthState>(null, "")

        // Exactly one value is emitted: success with the decoded UserState, or an error state when
        // no token is stored.
        emit(emission)
    }

    override fun sessionList(): Flow<State<AuthState>> = flow {
        emit(State.loading())
        val response = safeApiCall(Dispatchers.IO) {
            authService.sessionList()
        }
        // The server's session list is placed in AuthState.sesionList, along with the message.
        val callBack = object : ApiExtractor<AuthState, SessionListResponse>(response) {
            override suspend fun onSuccess(result: SessionListResponse): State<AuthState> {
                return State.success(
                    message = result.message,
                    data = AuthState(
                        sesionList = result.data
                    )
                )
            }
        }
        emit(callBack.extract())
    }
}

/**
 * The UserState is always marked as logged in, and name is always empty. Every other field
 * comes from token claims.
 */
fun JWT.getUserState(): UserState {
    val  auid = getClaim("auid").asString()
    val suid = getSubUserId()
    val  bool = getClaim("bool").asString()
    val  phone = getClaim("phone").asString()
    // expiresAt is in milliseconds, and a token without expiry gives 0; if 1.secondToMilli()
    // returns 1000, an expiry of 5000 ms becomes 5.
    val  expires_at = (this.expiresAt?.time ?: 0L)/ 1.secondToMilli()
    // toString() gives the raw encoded token, which is kept as the authorization value.
    val tokenString = this.toString()
    val  ls = getClaim("ls").asInt()
    val  sl = getClaim("sl").asString()
    val profileList = this.getProfileList()
    // This picks the profile whose id matches the suid claim; the result is null when the pr claim
    // is absent or no id matches.
    val selectedProfile = profileList?.find { it.id == suid }
    return UserState(
        isLogin = true,
        userId = auid,
        subUserId = suid,
        name = "",
        statusBool = bool,
        expireTime = expires_at,
        authorizationJWT = tokenString,
        loginState = ls,
        userSessionLimit = sl,
        profile = selectedProfile,
        profileList = profileList
    )
}

/**
 * suid both becomes subUserId and selects the active profile from the list.
 */
private fun JWT.getSubUserId() =
    getClaim("suid").asString()

/**
 * The pr claim is decoded as a list of Profile objects.
 */
private fun JWT.getProfileList() =
    getClaim("pr").asList(
        Profile::class.java
    )
