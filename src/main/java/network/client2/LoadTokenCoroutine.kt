/*
 * Loads the stored access token for Ktor bearer auth. An empty store gives null, meaning no token,
 * and no refresh token is ever kept.
 */
package network.client2

import io.ktor.client.plugins.auth.providers.BearerTokens

class LoadTokenCoroutine(
    private val dependencies: ApiClient,
) {
    suspend operator fun invoke(): BearerTokens? {
        val access: String? = dependencies.tokenStorage.load()
        return access?.let { BearerTokens(it, null) }
    }
}
