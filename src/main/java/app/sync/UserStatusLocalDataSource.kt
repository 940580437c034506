/*
 * Declares suspend accessors for five stored values: the last activation and acquisition week
 * numbers, activation frequency, content watch count and user status; setters take non-null values
 * while getters may return null.
 */
package app.sync

import app.retention.UserStatus

interface UserStatusLocalDataSource {
    suspend fun setLastActivationWeekNumber(value: Int)
    suspend fun setLastAcquisitionWeekNumber(value: Int)
    suspend fun setActivationFrequency(value: Int)
    suspend fun getContentWatchCount(): Int?
    suspend fun getLastAcquisitionWeekNumber(): Int?
    suspend fun getActivationFrequency(): Int?
    suspend fun getLastActivationWeekNumber(): Int?
    suspend fun setUserStatus(status: UserStatus)
    suspend fun setContentWatchCount(value: Int)
    suspend fun getUserStatus(): UserStatus?

}
