/*
 * Wraps the same DataStore data stream in each flow type, returning a new wrapper per call, so
 * each collection sees current preferences and later updates.
 */
package parentalcontrol

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class ParentalControlLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : ParentalControlLocalDataSource {
    override fun startAgeFlow(): StartAgeFlow = StartAgeFlow(dataStore.data)
    override fun endAgeFlow(): EndAgeFlow = EndAgeFlow(dataStore.data)
    override fun kidsModeFlow(): KidsModeFlow = KidsModeFlow(dataStore.data)
    override fun levelFlow(): LevelFlow = LevelFlow(dataStore.data)
}
