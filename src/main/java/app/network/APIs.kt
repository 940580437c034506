package app.network

import app.config2.AppConfig
import datasource.SettingsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class APIs(private val httpClient: SettingsSource, dispatcher: CoroutineDispatcher) {

    var gatewayHost = "gateway.mediaapp.example"
    var baseUrl = "https://gateway.mediaapp.example"
    var lifeUrl = "data.mediaapp.example"
    var s3Url = "https://static.mediaapp.example"
    var spaceHost = "https://space.mediaapp.example"
    var cdnUrl = "https://cdn.mediaapp.example"
    var cdnAltUrl = "https://cdna.mediaapp.example"

    /**
     * The refresh runs in the background and is not awaited, so readers see the defaults above
     * until each field is assigned.
     */
    init {
        CoroutineScope(dispatcher).launch {
            updateUrls()
        }
    }

    /**
     * A null id gives null. For example, id "abc" gives "$cdnUrl/abc/live/playlist.m3u8".
     */
    fun getLivePlaylistUrl(id: String?): String? {
        if (id == null) return null
        return "$cdnUrl/$id/live/playlist.m3u8"
    }

    /**
     * Fields are assigned one at a time in this order, so a reader can see a mix of new and
     * default values. A setting the config lacks (null) keeps the field's value. If a fetch
     * throws, the fields after it keep their previous values.
     */
    suspend fun updateUrls() {
        // The value of this setting is fetched but not kept
        httpClient.fetchStringSetting(AppConfig.baseUrl)
        // gatewayHost holds a bare host, while baseUrl holds the same gateway with a scheme.
        gatewayHost = httpClient.fetchStringSetting(AppConfig.baseUrlGateway) ?: gatewayHost
        baseUrl = httpClient.fetchStringSetting(AppConfig.baseUrlGatewayHttps) ?: baseUrl
        lifeUrl = httpClient.fetchStringSetting(AppConfig.baseUrlData) ?: lifeUrl
        s3Url = httpClient.fetchStringSetting(AppConfig.baseUrlStatic) ?: s3Url
        spaceHost = httpClient.fetchStringSetting(AppConfig.baseUrlSpace) ?: spaceHost
        // The value of this setting is fetched but not kept
        httpClient.fetchStringSetting(AppConfig.baseUrlRahyab)

        cdnUrl = httpClient.fetchStringSetting(AppConfig.baseUrlCdn) ?: cdnUrl
        cdnAltUrl = httpClient.fetchStringSetting(AppConfig.baseUrlCdnA) ?: cdnAltUrl
    }
}
