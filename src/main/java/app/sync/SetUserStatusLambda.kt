/*
 * Supplies a preferences edit step that saves a user status as a string under USER_STATUS.
 */
package app.sync

import androidx.datastore.preferences.core.MutablePreferences
import app.datastore.PreferenceKeys2
import app.retention.UserStatus

/** Internal class for lambda expression of [UserStatusLocalDataSource.setUserStatus] */
internal class SetUserStatusLambda(private val v: UserStatus) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Only the name is stored, and UserStatusFlow emits this string as is, not a UserStatus.
        preferences[PreferenceKeys2.USER_STATUS] = v.name
    }
}
