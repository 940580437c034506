/*
 * Reads the Sentry flag, crash sample rate and DSN from a SettingsSource, one suspending fetch
 * after another.
 */
package sentry

import app.config2.AppConfig
import datasource.SettingsSource

internal class SentryConfigProvider(private val source: SettingsSource) {
    suspend fun updateSentryConfig() {
        // The values are read but not applied anywhere.
        val active = source.fetchBooleanSetting(AppConfig.sentryActive)
        val sampleRate = source.fetchDoubleSetting(AppConfig.sentryCrashSampleRate)
        // The DSN may come back null, because the string read is declared nullable.
        val dsn = source.fetchStringSetting(AppConfig.sentryDsn)
    }
}
