/*
 * Holds a list of strings that starts as HostWhitelist.domains and is replaced by what the
 * settings source returns.
 */
package player

import app.config2.AppConfig
import app.config2.HostWhitelist
import datasource.SettingsSource
import kotlinx.serialization.serializer

class PlayerConfigProvider(private val configRepository: SettingsSource) {

    var configKeys: List<String> = HostWhitelist.domains
        private set

    suspend fun updatePlayerConfig() {
        // If the fetch throws, the assignment is skipped and the previous list stays.
        configKeys = configRepository.fetchSettingWithSource(
            AppConfig.allowedDomains,
            serializer<String>()
        )
    }
}
