/*
 * Turns the first stored refresh token into a bearer header value, and fetch simply delegates to
 * getToken.
 */
package auth.token

import app.auth.RefreshTokenSource
import app.remote.api.DataFetcher
import kotlinx.coroutines.flow.firstOrNull

internal class TokenProviderImpl(
    private val tokenStore: RefreshTokenSource,
) : DataFetcher<String> {

    override suspend fun fetch(): String = getToken()

    suspend fun getToken(): String {
        val tokenModel = tokenStore.refreshTokenFlow.firstOrNull()
        // A flow that completes without emitting, or a null token, yields an empty string. For
        // example, the token abc gives "Bearer abc".
        val token = tokenModel?.token ?: return ""
        return "Bearer " + token
    }
}
