/*
 * Reads the refresh token flow once, suspending until its first emission, and returns that token's
 * value, or null if the token is null.
 */
package auth.data.cache

import auth.data.source.RefreshTokenSource
import kotlinx.coroutines.flow.first

internal class TokenCacheServiceImpl(
    private val refreshTokenSource: RefreshTokenSource
) : TokenCacheService {
    override suspend fun getToken(): String? {
        val token = refreshTokenSource.refreshTokenFlow.first()
        val raw: String? = token?.value
        return raw
    }
}
