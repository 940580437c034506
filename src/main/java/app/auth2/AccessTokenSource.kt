/*
 * Adapts AccessTokenStore to TokenSource by exposing its accessTokenFlow unchanged as tokenFlow.
 */
package app.auth2

import app.tokens.TokenSource
import app.tokenstore.AccessTokenStore
import kotlinx.coroutines.flow.Flow

class AccessTokenSource(
    val source: AccessTokenStore
) : TokenSource<String?> {
    override val tokenFlow: Flow<String?>
        get() = source.accessTokenFlow
}
