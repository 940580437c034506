/*
 * Applies the full Ktor client setup in one call: redirects, non-throwing status handling, JSON,
 * silent logging, timeouts, bearer auth, a per-request X-Live-Session header and the base URL.
 * Each step is a small invokable class that receives the shared ApiClient. Bearer auth loads and
 * refreshes tokens from that client's token storage.
 */
package network.client2

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.HttpClientConfig as KtorHttpClientConfig

class HttpClientConfig(
    private val dependencies: ApiClient,
) {
    operator fun invoke(clientConfig: KtorHttpClientConfig<*>) {
        clientConfig.followRedirects = true
        // With expectSuccess off, non-2xx responses come back as normal responses instead of
        // exceptions, so callers must check the status themselves.
        clientConfig.install(HttpCallValidator) {
            PluginDisableConfig()(this)
        }
        clientConfig.install(ContentNegotiation) {
            ContentNegotiationConfig(
                dependencies = dependencies,
            )(this)
        }
        clientConfig.install(Logging) {
            LoggingPluginConfig()(this)
        }
        clientConfig.install(HttpTimeout)
        clientConfig.install(Auth) {
            bearer {
                loadTokens {
                    LoadTokenCoroutine(dependencies)()
                }
                // Ktor calls this after an unauthorized response, and the tokens it returns
                // replace the cached ones.
                refreshTokens {
                    RefreshTokenCoroutine(dependencies)(this)
                }
            }
        }
        clientConfig.install(
            createClientPlugin("XLiveSessionPlugin") {
                // Runs before every request is sent, so each call first suspends on
                // getXLiveSession.
                onRequest { request, _ ->
                    XLiveSessionHeaderCoroutine(dependencies)(request.headers)
                }
            }
        )
        clientConfig.install(DefaultRequest) {
            url(dependencies.configStore.baseUrl)
        }
    }
}
