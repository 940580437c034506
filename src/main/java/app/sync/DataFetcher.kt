/*
 * Persists user-retention values in a Preferences DataStore for UserStatusLocalDataSource. Each
 * setter writes one key inside an edit transaction. Each getter takes the first value from a flow
 * wrapper over prefs.data and substitutes a default when that value is null. The user status is
 * stored by enum name and turned back into a constant with valueOf.
 */
package app.sync

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.datastore.PreferenceKeys2 as PreferenceKeys
import app.retention.UserStatus
import kotlinx.coroutines.flow.first

class DataFetcher(private val prefs: DataStore<Preferences>) :
    UserStatusLocalDataSource {

    override suspend fun setUserStatus(userStatus: UserStatus) {
        prefs.edit {
            it[PreferenceKeys.USER_STATUS] = userStatus.name
        }
    }

    /**
     * A missing status becomes INACTIVE_USER. A stored name that matches no UserStatus constant
     * makes valueOf throw IllegalArgumentException.
     */
    override suspend fun getUserStatus(): UserStatus =
        UserStatus.valueOf(UserStatusFlow(prefs.data).first() ?: UserStatus.INACTIVE_USER.name)

    override suspend fun setContentWatchCount(contentWatchCount: Int) {
        prefs.edit {
            it[PreferenceKeys.CONTENT_WATCH_COUNT] = contentWatchCount
        }
    }

    /**
     * An unset count reads as 0, so a counter never written looks the same as a stored zero.
     */
    override suspend fun getContentWatchCount(): Int =
        ContentWatchCountFlow(prefs.data).first() ?: 0

    override suspend fun setLastAcquisitionWeekNumber(lastAcquisitionWeekNumber: Int) {
        prefs.edit {
            it[PreferenceKeys.LAST_ACQUISITION_WEEK_NUMBER] = lastAcquisitionWeekNumber
        }
    }

    override suspend fun getLastAcquisitionWeekNumber(): Int =
        LastAcquisitionWeekNumberFlow(prefs.data).first() ?: 0

    override suspend fun setActivationFrequency(activationFrequency: Int) {
        prefs.edit {
            it[PreferenceKeys.USER_CURRENT_ACTIVE_FREQUENCY] = activationFrequency
        }
    }

    override suspend fun getActivationFrequency(): Int =
        ActivationFrequencyFlow(prefs.data).first() ?: 0

    override suspend fun setLastActivationWeekNumber(lastActivationWeekNumber: Int) {
        prefs.edit {
            it[PreferenceKeys.USER_ACTIVE_WEEK_NUMBER] = lastActivationWeekNumber
        }
    }

    override suspend fun getLastActivationWeekNumber(): Int =
        LastActivationWeekNumberFlow(prefs.data).first() ?: 0
}
