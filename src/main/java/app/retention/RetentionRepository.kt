package app.retention

import app.sync.UserStatusLocalDataSource

/**
 * The retention figures of the user, kept in [source] and read once by [load]. The activation
 * week is the week of the last 30 seconds watched, the acquisition week the week the status was
 * last set. Unset figures read as 0 and an unset status as INACTIVE_USER.
 */
class RetentionRepository(private val source: UserStatusLocalDataSource) {

    private var loaded = false
    private var userStatus = UserStatus.INACTIVE_USER
    private var activationWeek = 0
    private var acquisitionWeek = 0
    private var contentWatchCount = 0
    private var activationFrequency = 0

    suspend fun load() {
        userStatus = source.getUserStatus() ?: UserStatus.INACTIVE_USER
        activationWeek = source.getLastActivationWeekNumber() ?: 0
        acquisitionWeek = source.getLastAcquisitionWeekNumber() ?: 0
        contentWatchCount = source.getContentWatchCount() ?: 0
        activationFrequency = source.getActivationFrequency() ?: 0
        loaded = true
    }

    private suspend fun ensureLoaded() {
        if (!loaded) load()
    }

    suspend fun getUserStatus(): UserStatus {
        ensureLoaded()
        return userStatus
    }

    suspend fun setUserStatus(status: UserStatus) {
        ensureLoaded()
        userStatus = status
        source.setUserStatus(status)
    }

    /** The last activation week. */
    suspend fun getPreviousWeek(): Int {
        ensureLoaded()
        return activationWeek
    }

    suspend fun clearPreviousWeek() = update(0)

    /** Records an activation in [week]. */
    suspend fun update(week: Int) {
        ensureLoaded()
        activationWeek = week
        source.setLastActivationWeekNumber(week)
    }

    /** The last acquisition week. */
    suspend fun getActiveWeek(): Int {
        ensureLoaded()
        return acquisitionWeek
    }

    suspend fun clearActiveWeek() = setStatusWeek(0)

    suspend fun setStatusWeek(week: Int) {
        ensureLoaded()
        acquisitionWeek = week
        source.setLastAcquisitionWeekNumber(week)
    }

    /** Contents watched for 30 seconds in the current week. */
    suspend fun getSessionCount(): Int {
        ensureLoaded()
        return contentWatchCount
    }

    suspend fun setSessionCount(count: Int) {
        ensureLoaded()
        contentWatchCount = count
        source.setContentWatchCount(count)
    }

    /** A new week starts the content watch count again. */
    suspend fun onWeekChanged() = setSessionCount(0)

    /** Activations in the weeks the status has held. */
    suspend fun getWeeklyCount(): Int {
        ensureLoaded()
        return activationFrequency
    }

    suspend fun setWeeklyCount(count: Int) {
        ensureLoaded()
        activationFrequency = count
        source.setActivationFrequency(count)
    }

    /** The broker events' name for [getWeeklyCount]. */
    suspend fun getActivationFrequency(): Int = getWeeklyCount()

    /** The broker events' name for [getSessionCount]. */
    suspend fun getContentWatchCount(): Int = getSessionCount()
}
