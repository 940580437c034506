package parentalcontrol

import app.config2.AppConfig
import datasource.SettingsSource
import kotlinx.coroutines.flow.first

class ParentalControlManager(
    private val flows: ParentalControlLocalDataSource,
    private val settings: SettingsSource,
) {
    /**
     * first() reads only the current stored value; later changes are not observed.
     */
    suspend fun isKidsModeEnabled(): Boolean = flows.kidsModeFlow().first() == KidsModeState.ENABLED
    suspend fun getStartAge(): String {
        return flows.startAgeFlow().first() ?: "0"
    }

    // Falls back to the configured kids age limit when no end age is stored.
    suspend fun getEndAge(): String {
        // Fetched even when a stored end age makes it unused.
        val kidsAge = settings.fetchIntSetting(AppConfig.kidsAgeLimit)
        return flows.endAgeFlow().first() ?: kidsAge.toString()
    }
}
