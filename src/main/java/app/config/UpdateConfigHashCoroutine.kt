/*
 * Writes the given config hash into the mutable preferences under the config-hash key, replacing
 * any earlier hash.
 */
package app.config

import androidx.datastore.preferences.core.MutablePreferences
import app.datastore.PreferenceKeys2

class UpdateConfigHashCoroutine(
    private val preferences: MutablePreferences,
    private val configHash: String
) {
    operator fun invoke() {
        val configHashKey = PreferenceKeys2.TOKEN

        preferences[PreferenceKeys2.SAZEH_CONFIG_HASH] = configHash
    }
}
