/*
 * Exposes the stored access token to shared auth code as a RefreshTokenSource, with any "Bearer "
 * prefix removed; both the flow and getUpdatedToken read the nullable SharedPreferences.
 */
package tv.jalvatec.repository.kmp

import android.content.SharedPreferences
import app.auth.RefreshTokenSource
import app.auth.model.RefreshToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.jalvatec.utils.keys.PreferenceKeys

class TVRefreshTokenRepositoryImpl(
    val sharedPreferences: SharedPreferences?
) : RefreshTokenSource {

    override val refreshTokenFlow: Flow<RefreshToken> = flow {
        // A missing preferences object or token becomes an empty string, and each collection emits
        // exactly once, always passing 0 as the second field.
        val refreshToken = getUpdatedToken() ?: ""
        emit(RefreshToken(refreshToken, 0))
    }

    suspend fun getUpdatedToken(): String? {
        return sharedPreferences?.let { PreferenceKeys.run { it.getToken() } }?.replace("Bearer ", "") ?: ""
    }

    suspend fun saveToken(token: String) {
    }

    suspend fun deleteToken() {
    }
}
