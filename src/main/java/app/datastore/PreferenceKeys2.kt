/*
 * Defines typed DataStore keys for token, session, user-activity and config-hash values; each key
 * pairs a stored name with its value type.
 */
package app.datastore

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal object PreferenceKeys2 {
    val TOKEN = stringPreferencesKey("tw_token")
    val TOKEN_EXPIRY = longPreferencesKey("tw_token_exp")
    val X_LIVE_SESSION = stringPreferencesKey("tw_x_live_session")
    val USER_STATUS = stringPreferencesKey("tw_user_status")
    val USER_ACTIVE_WEEK_NUMBER = intPreferencesKey("tw_user_active_week_number")
    val USER_CURRENT_ACTIVE_FREQUENCY = intPreferencesKey("tw_user_current_active_frequency")
    val LAST_ACQUISITION_WEEK_NUMBER = intPreferencesKey("tw_last_acquisition_week_number")
    val CONTENT_WATCH_COUNT = intPreferencesKey("content_watch_count")

    /**
     * Kotlin runs initializers in declaration order, so this runs once on first access, after the
     * keys above and before SAZEH_CONFIG_HASH.
     */
    init {
        // Keys created but not kept
        stringPreferencesKey("download_migration_status")
        stringPreferencesKey("app_config")
    }

    val SAZEH_CONFIG_HASH = stringPreferencesKey("sazeh_config_hash")
}
