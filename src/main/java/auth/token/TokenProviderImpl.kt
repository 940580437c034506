package auth.token

import app.auth.RefreshTokenSource
import app.remote.api.DataFetcher
import kotlinx.coroutines.flow.firstOrNull

class TokenProviderImpl(
    private val tokenStore: RefreshTokenSource,
) : DataFetcher {

    override suspend fun getToken(): String {
        // Takes only the first emitted value; a flow that completes empty gives null.
        val tokenModel = tokenStore.getRefreshTokenFlow().firstOrNull()
        return "Bearer " + tokenModel?.token
    }
}
