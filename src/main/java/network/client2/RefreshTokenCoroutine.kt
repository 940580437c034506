/*
 * Refreshes the bearer token by submitting a form with the currently stored token to the refresh
 * endpoint and reading a Token back. Only its access token is returned, with no refresh token.
 */
package network.client2

import app.auth.model.Token
import io.ktor.client.call.body
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.request.forms.submitForm
import io.ktor.http.Parameters

class RefreshTokenCoroutine(
    private val dependencies: ApiClient,
) {
    suspend operator fun invoke(params: RefreshTokensParams): BearerTokens? {
        val currentToken: String? = dependencies.tokenStorage.load()
        val response = params.client.submitForm(
            url = "/shenaseh/api/v2/token/refresh",
            formParameters = Parameters.build {
                // With no stored token, the form is sent empty.
                if (currentToken != null) {
                    append("Authorization", currentToken)
                }
            },
        ) {
            with(params) {
                // Marking the request keeps the Auth plugin from applying its own token handling
                // to it, which would otherwise loop back into refresh.
                markAsRefreshTokenRequest()
            }
        }
        val newToken = response.body<Token>()
        return BearerTokens(newToken.accessToken, null)
    }
}
