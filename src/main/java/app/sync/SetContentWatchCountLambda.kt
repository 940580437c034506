/*
 * Supplies a preferences edit step that records a given content watch count under
 * CONTENT_WATCH_COUNT, which ContentWatchCountFlow reads back.
 */
package app.sync

import androidx.datastore.preferences.core.MutablePreferences
import app.datastore.PreferenceKeys2

/** Internal class for lambda expression of [UserStatusLocalDataSource.setContentWatchCount] */
internal class SetContentWatchCountLambda(private val v: Int) : suspend (MutablePreferences) -> Unit {
    /**
     * Replaces the stored count rather than adding to it.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys2.CONTENT_WATCH_COUNT] = v
    }
}
