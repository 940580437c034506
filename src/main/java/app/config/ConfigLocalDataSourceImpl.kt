package app.config

import analytics.AnalyticsTracker
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The local app-config store of di2's cache module: the preferences DataStore and the tracker. */
class ConfigLocalDataSourceImpl(
    val datastore: DataStore<Preferences>,
    val analytics: AnalyticsTracker,
)
