/*
 * Declares the authentication operations: two-step login, two-step password recovery, user info,
 * and listing and closing sessions, each delivered as a Flow of State wrapping AuthState.
 */
package tv.jalvatec.repository.auth

import kotlinx.coroutines.flow.Flow
import tv.jalvatec.api.auth.request.authStepOne.AuthRequestStepOne
import tv.jalvatec.api.auth.request.authStepTwo.AuthRequestStepTwo
import tv.jalvatec.api.auth.request.session.SessionID
import tv.jalvatec.ui.auth.state.AuthState
import tv.jalvatec.utils.states.State

interface AuthRepository {
    fun authStepOne(authRequestStepOne: AuthRequestStepOne): Flow<State<AuthState>>
    fun  authStepTwo(authRequestStepTwo: AuthRequestStepTwo): Flow<State<AuthState>>
     fun forgetPasswordStepOne(forgetPasswordRequestStepOne: AuthRequestStepOne): Flow<State<AuthState>>
    fun forgetPasswordStepTwo(authRequestStepTwo: AuthRequestStepTwo): Flow<State<AuthState>>
    /**
     * This is the only member declared suspend, though it also returns a Flow.
     */
    suspend fun getUserInfo(): Flow<State<AuthState>>
    fun closeSession(sessionID: SessionID): Flow<State<AuthState>>
    fun closeAllSession(): Flow<State<AuthState>>
    fun sessionList(): Flow<State<AuthState>>
}
