/*
 * Supplies the X-Live-Session value from the first token the TokenSource emits, suspending until
 * it emits and mapping null to an empty string.
 */
package auth.token

import app.remote.api.XLiveSessionProvider
import app.tokens.TokenSource
import kotlinx.coroutines.flow.first

internal class XLiveSessionProviderImpl(
    private val sessionProvider: TokenSource,
) : XLiveSessionProvider {

    override suspend fun getXLiveSession(): String {
        return sessionProvider.tokenFlow().first() ?: ""
    }
}
