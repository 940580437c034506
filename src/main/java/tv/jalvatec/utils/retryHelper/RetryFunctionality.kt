/*
 * Creates a fresh RetryHelper for a call and ties it to a lifecycle owner; shouldRetry decides
 * which HTTP results count as retryable.
 */
package tv.jalvatec.utils.retryHelper

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import retry.CallObserver
import retry.RetryHelper
import retry.RetryLiveData

fun initializeRetryHelper(
    context: Context,
    owner: LifecycleOwner,
    retryHelper: RetryHelper?,
    retryHelperAssignment: (RetryHelper) -> Unit,
    call: () -> Unit
) {
    // Let go of the previous helper before it is replaced
    retryHelper?.release()
    // Each new helper is set to a retryCount of 3 before it is handed out.
    val newRetryHelper = RetryHelper(context).apply {
        this.retryCount = 3
    }
    // The caller keeps the new helper, so it can pass it back as retryHelper next time, where it
    // is released first.
    retryHelperAssignment(newRetryHelper)

    newRetryHelper.callback = call
    newRetryHelper.liveData =
        RetryLiveData(newRetryHelper)
    // The observer is registered before the value is set on the following lines.
    newRetryHelper.liveData!!.observe(
        owner,
        CallObserver(call)
    )
    newRetryHelper.liveData?.let {
        it.setValue("call")
    } ?: run {
        newRetryHelper.callback?.invoke()
    }
}

fun shouldRetry(httpCode: Int?): Boolean {

    // Only 408, 0 or a missing code give true; for example 500 or 404 give false.
    return (httpCode == 408 ||
            httpCode == 0 ||
            httpCode == null)


}
