/*
 * Handles OkHttp authentication challenges by refreshing the access token and retrying the
 * request. When authenticate runs, getUpdatedToken reads the stored token and sends it to the
 * refresh endpoint synchronously. On success it passes the new token and expiry to
 * updateUserState, which writes both through TokenInterceptor's helpers and posts a UserState
 * built from the JWT. A missing token or a 4xx refresh reply logs out through the same path with
 * nulls. Every update runs under one companion-level lock, so the token and its expiry are written
 * as a pair across threads.
 */
package tv.jalvatec.session

import android.content.SharedPreferences
import logging.Logger as AsyncLogger
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tv.jalvatec.api.auth.AuthService
import tv.jalvatec.repository.auth.getUserState
import tv.jalvatec.utils.builders.RetrofitBuilder
import tv.jalvatec.utils.keys.PreferenceKeys
import tv.jalvatec.utils.states.GlobalState
import tv.jalvatec.utils.states.state.UserState

class TokenAuthenticator(
    private val sharedPreferences: SharedPreferences,
    private val globalState: GlobalState<UserState>,
    private val gson: Gson
) : Authenticator {
    companion object {
        val retrofit: AuthService = Retrofit.Builder()
            .baseUrl("https://gateway.streaming.example")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(RetrofitBuilder.okHttpClient).build().create(AuthService::class.java)
        /**
         * Monitor for updateUserState; since it lives in the companion, it is shared by every
         * instance.
         */
        val lcok = "lock"

        // A non-null token that expires earlier than the stored one is ignored.
        fun updateUserState(
            accessToken: String?,
            expirationTime: String?,
            sharedPreferences: SharedPreferences,
            globalState: GlobalState<UserState>,
            gson: Gson
        ) {
            synchronized(lcok) {
                val currentTokenExpirationTime = sharedPreferences.getString(
                    "token_expiration_time",
                    null
                )

                // Missing or non-numeric expiry values count as 0. For example, a new "900"
                // against a stored "1000" is skipped, while any new expiry beats an absent stored
                // one, and equal times still write.
                if (accessToken == null || (expirationTime?.toLongOrNull()
                        ?: 0L) >= (currentTokenExpirationTime?.toLongOrNull() ?: 0L)
                ) {
                    TokenInterceptor.saveToken(
                        sharedPreferences,
                        accessToken
                    )
                    TokenInterceptor.saveTokenExpirationTime(
                        sharedPreferences,
                        expirationTime
                    )
                    // Posts an empty UserState on logout, so observers see no user.
                    globalState.postState(
                        accessToken?.let { JWT(it).getUserState() } ?: UserState()
                    )
                }
            }
        }
    }

    private fun getUpdatedToken(): String? {
        val tokenInDb = PreferenceKeys.run { sharedPreferences.getToken() }
        if (tokenInDb.isNullOrBlank()) {
            AsyncLogger.log("logging out for token null")
            logout()

            return null
        } else {
            // execute() blocks the calling thread and goes through the separate companion Retrofit
            // client; the stored token is sent as a Bearer credential.
            val response = retrofit.refreshToken("Bearer ${tokenInDb}").execute()
            // Any 4xx reply ends the session. Other failures, such as a 5xx, usually give a null
            // body, so the method returns null without logging out or changing state.
            if (response.code() in 400..499) {
                AsyncLogger.log("logging out for Refresh token ${response.code()}")
                logout()
                return null
            }
            val responseBody = response.body()

            if (responseBody != null) {
                updateUserState(
                    responseBody.accessToken,
                    responseBody.exp,
                    sharedPreferences,
                    globalState,
                    gson
                )
            }

            // This returns the refreshed token even when updateUserState declined to store it
            // because its expiry was earlier.
            return responseBody?.accessToken
        }

    }

    /**
     * Null token and expiry make updateUserState write null for both values and post an empty
     * UserState.
     */
    private fun logout() {
        updateUserState(
            null,
            null,
            sharedPreferences,
            globalState,
            gson
        )
    }

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        val token = getUpdatedToken()
        // Returning null tells OkHttp to stop retrying and hand the original 401 response to the
        // caller; otherwise the new header replaces the old Authorization value.
        return if (token != null)
            response
                .request
                .newBuilder()
                .header(TokenInterceptor.TOKEN_KEY, "Bearer $token")
                .build()
        else null
    }
}
