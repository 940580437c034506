/*
 * Declares an internal contract of provider methods that all return an untyped Any?, so callers
 * must cast the results themselves. Seven are suspend functions keyed by an Int index or by
 * nothing at all. The other seven are plain functions that each receive a retention continuation
 * object.
 */
package app.di.api

import app.retention.GetUserStatusContinuation
import app.retention.InitializeContinuation
import app.retention.ResetExpiredParametersContinuation
import app.retention.UpdateContentWatchCountContinuation
import app.retention.UpdateUserStatusAndAcquisitionContinuation
import app.retention.UpdateUserStatusOnAcquisitionContinuation
import app.retention.UserStatus

internal interface ServiceBindings {
    /**
     * The interface does not restrict the index range, so each implementation decides what an
     * unknown index yields.
     */
    suspend fun provideByIndex(index: Int): Any?
    suspend fun provideScoped(index: Int): Any?
    suspend fun provideLazy(index: Int): Any?
    suspend fun provideFromContext(): Any?
    suspend fun provideFromScope(): Any?
    suspend fun provideFromParams(): Any?
    suspend fun provideFromStack(): Any?
    fun provideWithOptions(userStatus: UserStatus, options: UpdateUserStatusAndAcquisitionContinuation): Any?
    fun provideIndexed(index: Int, request: UpdateContentWatchCountContinuation): Any?
    fun provideSingletonFor(continuation: ResetExpiredParametersContinuation): Any?
    fun provideFactoryFor(continuation: ResetExpiredParametersContinuation): Any?
    fun provideEntries(continuation: InitializeContinuation): Any?
    fun provideGrouped(continuation: GetUserStatusContinuation): Any?
    fun provideDefault(continuation: UpdateUserStatusOnAcquisitionContinuation): Any?
}
