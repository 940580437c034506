/*
 * Supplies a preferences edit step, shaped like the transform DataStore's edit takes, that stores
 * a fixed activation frequency.
 */
package app.sync

import androidx.datastore.preferences.core.MutablePreferences
import app.datastore.PreferenceKeys2

/** Internal class for lambda expression of [UserStatusLocalDataSource.setActivationFrequency] */
internal class SetActivationFrequencyLambda(private val v: Int) : suspend (MutablePreferences) -> Unit {
    /**
     * Overwrites any earlier value under the key.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys2.USER_CURRENT_ACTIVE_FREQUENCY] = v
    }
}
