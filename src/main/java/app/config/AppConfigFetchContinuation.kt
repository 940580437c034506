/*
 * Holds a suspended getAppConfig call of AppConfigRemoteDataSourceImpl. When the coroutine
 * resumes, invokeSuspend records the outcome, flags the label and calls getAppConfig again with
 * itself as the continuation, so that call can pick up its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import io.ktor.client.plugins.ClientRequestException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AppConfigFetchContinuation(
    val source: AppConfigRemoteDataSourceImpl,
    completion2: Continuation<Any?>?
) : ContinuationImpl(completion2) {

    var remoteAppConfig: ClientRequestException? = null
    var status: Int = 0
    var attempt: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // high bit marks a resumption so the callee reuses this continuation
        this.label = this.label or Int.MIN_VALUE
        // invoke the suspend function with this continuation passed explicitly
        @Suppress("UNCHECKED_CAST")
        val getAppConfig = source::getAppConfig as (String?, String?, String?, String?, Continuation<Any?>) -> Any?
        val appConfig = getAppConfig(null, null, null, null, this)
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other value
        // is wrapped in Result.success.
        return if (appConfig == COROUTINE_SUSPENDED) {
            appConfig
        } else {
            Result.success(appConfig)
        }
    }

}
