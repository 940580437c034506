/*
 * Keeps analytics switches and tuning values, starting at all switches true, sample rate 1.0,
 * batch size 5 and flush interval 1, until updateAnalyticsState replaces them from a
 * SettingsSource. The setters are private, so that call is the only way the values change. Each
 * field is taken from the setting read for it in that call, not from a setting of the same name.
 */
package analytics2

import app.config2.AppConfig
import datasource.SettingsSource

internal class AnalyticsConfigProvider(private val source:SettingsSource) {
    var trackPageViews: Boolean = true
        private set
    var trackSessions: Boolean = true
        private set
    var trackEvents: Boolean = true
        private set
    var trackErrors: Boolean = true
        private set
    var trackCrashes: Boolean = true
        private set
    var sampleRate: Double = 1.0
        private set
    var batchSize: Int = 5
        private set
    var flushIntervalSeconds: Int = 1
        private set

    /**
     * Each fetch suspends in turn. The first four switches come from the broker, firebase,
     * self-host and yandex settings, and the last four fields come from the search settings.
     */
    suspend fun updateAnalyticsState() {
        trackPageViews =  source.fetchBooleanSetting(AppConfig.brokerEventsActive)
        trackSessions =  source.fetchBooleanSetting(AppConfig.firebaseEventsActive)
        trackEvents =  source.fetchBooleanSetting(AppConfig.selfHostEventsActive)
        trackErrors =  source.fetchBooleanSetting(AppConfig.yandexEventsActive)

        // Playback settings are read but not stored.
val playbackEventsEnable = source.fetchBooleanSetting(AppConfig.playbackEventsEnable)
val playbackEventsRate = source.fetchDoubleSetting(AppConfig.playbackEventsRate)
val playbackEventsInterval = source.fetchIntSetting(AppConfig.playbackEventsInterval)
val playbackEventsBatchCount = source.fetchIntSetting(AppConfig.playbackEventsBatchCount)

               trackCrashes =  source.fetchBooleanSetting(AppConfig.searchEventsEnable)
                 sampleRate =  source.fetchDoubleSetting(AppConfig.searchEventsRate)
        batchSize =  source.fetchIntSetting(AppConfig.searchEventsInterval)
        flushIntervalSeconds =  source.fetchIntSetting(AppConfig.searchEventsBatchCount)
    }
}
