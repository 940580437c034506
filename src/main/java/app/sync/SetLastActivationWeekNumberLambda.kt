/*
 * Supplies a preferences edit step that writes a given week number to USER_ACTIVE_WEEK_NUMBER, the
 * key LastActivationWeekNumberFlow observes.
 */
package app.sync

import androidx.datastore.preferences.core.MutablePreferences
import app.datastore.PreferenceKeys2

/** Internal class for lambda expression of [UserStatusLocalDataSource.setLastActivationWeekNumber] */
internal class SetLastActivationWeekNumberLambda(private val v: Int) : suspend (MutablePreferences) -> Unit {
    /**
     * Overwrites any earlier week number under this key.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys2.USER_ACTIVE_WEEK_NUMBER] = v
    }
}
