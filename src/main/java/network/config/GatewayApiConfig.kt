package network.config

import app.network.APIs

/**
 * The gateway address APIs holds (updated from the remote config). APIs is reached only when the
 * address is read, since APIs itself is built over the network client this configures.
 */
class GatewayApiConfig(private val apis: Lazy<APIs>) : ApiConfig {
    override val baseUrl: String
        get() = apis.value.baseUrl
}
