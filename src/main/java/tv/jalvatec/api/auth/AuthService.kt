/*
 * Declares the Retrofit endpoints for phone login, sessions and tokens, all under
 * /shenaseh/api/v2. Login runs in two steps: step one posts phone and code, step two posts a token
 * with a verification code. Every call except refreshToken suspends and returns the parsed body
 * directly.
 */
package tv.jalvatec.api.auth

import kotlin.Unit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import tv.jalvatec.api.auth.request.authStepOne.AuthRequestStepOne
import tv.jalvatec.api.auth.request.authStepTwo.AuthRequestStepTwo
import tv.jalvatec.api.auth.request.session.SessionID
import tv.jalvatec.api.auth.request.token.ChangeTokenRequest
import tv.jalvatec.api.auth.response.SessionListResponse
import tv.jalvatec.api.auth.response.authStepOne.AuthResponseStepOne
import tv.jalvatec.api.auth.response.authStepTwo.AuthResponseStepTwo
import tv.jalvatec.api.main.response.RefreshTokenResponse
import tv.jalvatec.di.auth.AuthScope

@AuthScope
interface AuthService {

    @POST("/shenaseh/api/v2/auth/step-one")
    suspend fun authStepOne(@Body authRequestStepOne: AuthRequestStepOne): AuthResponseStepOne

    @POST("/shenaseh/api/v2/auth/step-two")
    suspend fun authStepTwo(@Body authRequestStepTwo: AuthRequestStepTwo): AuthResponseStepTwo

    /**
     * Posts a session ID to the temp-login path and reads the reply with the step-two response
     * type.
     */
    @POST("/shenaseh/api/v2/auth/temp-login")
    suspend fun sessionClose(@Body sessionID: SessionID): AuthResponseStepTwo

    /**
     * Reuses the step-one request type, so it sends phone, code and the androidTv flag.
     */
    @POST("/shenaseh/api/v2/user/forget-password")
    suspend fun forgetPasswordStepOne(@Body forgetPasswordRequestStepOne: AuthRequestStepOne): AuthResponseStepOne

    @GET("/shenaseh/api/v2/auth/logout")
    suspend fun logoutUser(): Unit

    @GET("/shenaseh/api/v2/session/list")
    suspend fun sessionList(): SessionListResponse

    @POST("/shenaseh/api/v2/session/close-all")
    suspend fun closeAllSession(): AuthResponseStepTwo

    @POST("/shenaseh/api/v2/token/change")
    suspend fun changeToken(@Body changeTokenRequest: ChangeTokenRequest): RefreshTokenResponse

    /**
     * This is the only call that does not suspend: it returns a Call that the caller must execute
     * or enqueue, and it takes the Authorization header value as an argument.
     */
    @POST("/shenaseh/api/v2/token/refresh")
    fun refreshToken(@Header("Authorization") token: String): Call<RefreshTokenResponse>
}
