/*
 * Bundles what the HTTP setup helpers read: token storage, API config, the session provider and
 * the Json instance, plus an APIs instance resolved lazily through Koin.
 */
package network.client2

import app.datastore.TokenStorage
import app.network.APIs
import app.remote.api.XLiveSessionProvider
import kotlinx.serialization.json.Json
import network.config.ApiConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ApiClient(
    val tokenStorage: TokenStorage,
    val configStore: ApiConfig,
    val sessionProvider: XLiveSessionProvider,
    val json: Json,
) : KoinComponent {
    val httpClient: APIs by inject()
}
