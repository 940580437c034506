/*
 * Singleton that copies two settings from the SettingsSource into public mutable fields, the
 * string under AppConfig.sportSpaceLogo and the boolean under sportLogoIsEnable. Readers see the
 * initial values until updateEditorialConfig completes.
 */
package editorial.config

import datasource.SettingsSource
import app.config2.AppConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode

object EditorialConfigProvider : KoinComponent{

    /**
     * Resolved from Koin on first use, so Koin must be started before updateEditorialConfig runs.
     */
    private val configProvider: SettingsSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SettingsSource>()
    }

    var cachedConfig: String = ""
    var isConfigLoaded: Boolean = false

    suspend fun updateEditorialConfig() {
        cachedConfig = configProvider.fetchStringSetting(AppConfig.sportSpaceLogo) ?: ""
        isConfigLoaded = configProvider.fetchBooleanSetting(AppConfig.sportLogoIsEnable)
    }
}
