/*
 * Implements RefreshTokenSource by exposing the TokenStore's refreshTokenFlow directly, so
 * collectors observe exactly what that store's flow emits.
 */
package app.auth2

import app.auth.RefreshTokenSource
import app.authmodel.RefreshToken
import app.deps.ExtraDependency
import app.session.SessionManager
import app.tokenstore.TokenStore
import kotlinx.coroutines.flow.Flow

class AuthTokenProvider(
    val tokenStore: TokenStore, val sessionManager: SessionManager, extra: ExtraDependency

) : RefreshTokenSource {
    override val refreshTokenFlow: Flow<RefreshToken>
        get() = tokenStore.refreshTokenFlow
}
