/*
 * Attaches the stored access token to each outgoing request, normalizes the URL path, and stores
 * any token the server returns in the Authorization response header. The companion also holds the
 * storage helpers TokenAuthenticator uses to write the token and its expiry. The token is re-read
 * from SharedPreferences on every request, so a refresh saved elsewhere applies from the next
 * call.
 */
package tv.jalvatec.session

import android.content.SharedPreferences
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import tv.jalvatec.utils.keys.PreferenceKeys

class TokenInterceptor(
    private val sharedPreferences: SharedPreferences,
    private val sharedPreferencesEditor: SharedPreferences.Editor
) : Interceptor {
    companion object {
        const val TOKEN_KEY = "Authorization"

        fun saveToken(sharedPreferences: SharedPreferences, token: String?) {
            PreferenceKeys.run { sharedPreferences.saveToken(
                token
            ) }
        }

        fun saveTokenExpirationTime(
            sharedPreferences: SharedPreferences,
            tokenExpirationTime: String?
        ) {
            // commit() writes synchronously, so the expiry is persisted before updateUserState
            // posts the new state.
            sharedPreferences.edit().putString(
                "token_expiration_time",
                tokenExpirationTime
            ).commit()
        }
    }

    // Removes stray slashes from every non-blank path segment.
    private fun getFixedUrl(url: HttpUrl): HttpUrl {
        val builder = url.newBuilder()
        // For example, a decoded segment "a/b" becomes "ab", while blank segments, such as the
        // trailing one in "/x/", are left as they are.
        url.pathSegments.forEachIndexed { index, encodedName ->
            if (!encodedName.isNullOrBlank()) {
                builder.setPathSegment(
                    index,
                    encodedName.replace("/", "")
                )
            }
        }
        return builder.build()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilderNew = original.newBuilder()
        val token = PreferenceKeys.run { sharedPreferences.getToken() }
        if (token != null) {
            requestBuilderNew.addHeader(
                TOKEN_KEY,
                "Bearer $token"
            )
        }

        requestBuilderNew.url(getFixedUrl(original.url))

        val request = requestBuilderNew.build()

        val response = chain.proceed(request)
        val newToken = response.headers.values(TOKEN_KEY).getOrNull(0)
        // The token is saved only when the header differs from the stored value, which avoids a
        // preference write on every response.
        if (newToken != null && PreferenceKeys.run { sharedPreferences.getToken() } != newToken) {
            saveToken(
                sharedPreferences,
                newToken
            )
        }
        return response
    }


}
