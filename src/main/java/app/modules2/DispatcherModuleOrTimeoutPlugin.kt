/*
 * Applies configured timeouts to each request. The three values are read once when the plugin is
 * built. On every Send they are written into the request's timeout settings before the request is
 * passed on.
 */
package app.modules2

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.timeout

fun ClientPluginBuilder<HttpTimeoutConfig>.invoke() {
    val timeoutConfig = pluginConfig

    val requestTimeout: Long? = timeoutConfig.requestTimeoutMillis
    val connectTimeout: Long? = timeoutConfig.connectTimeoutMillis
    val socketTimeout: Long? = timeoutConfig.socketTimeoutMillis

    on(Send) { request ->
        request.timeout {
            requestTimeoutMillis = requestTimeout
            connectTimeoutMillis = connectTimeout
            socketTimeoutMillis = socketTimeout
        }
        // The request continues only through proceed, after its timeouts are set.
        proceed(request)
    }
}
