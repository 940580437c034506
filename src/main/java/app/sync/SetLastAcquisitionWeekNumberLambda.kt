/*
 * Supplies a preferences edit step that writes a given week number to
 * LAST_ACQUISITION_WEEK_NUMBER, the key LastAcquisitionWeekNumberFlow observes.
 */
package app.sync

import androidx.datastore.preferences.core.MutablePreferences
import app.datastore.PreferenceKeys2

/** Internal class for lambda expression of [UserStatusLocalDataSource.setLastAcquisitionWeekNumber] */
internal class SetLastAcquisitionWeekNumberLambda(private val v: Int) : suspend (MutablePreferences) -> Unit {
    /**
     * The value is captured at construction, so each new value needs a new instance.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys2.LAST_ACQUISITION_WEEK_NUMBER] = v
    }
}
