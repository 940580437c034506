/*
 * Decides how loads retry after an error. Only HttpDataSource.InvalidResponseCodeException errors
 * get a retry delay, and every other error gets C.TIME_UNSET. The override the library calls
 * unpacks LoadErrorInfo into the four-argument overload, which holds the rule.
 */
package tv.jalvatec.tools.player

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

import java.io.IOException

import kotlin.math.min

class CustomErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy() {
    /**
     * Only HttpDataSource.InvalidResponseCodeException errors are retried: errorCount 1 waits 0 ms,
     * 3 waits 2000 ms, and from 6 on the wait stays at 5000 ms.
     */
    fun getRetryDelayMsFor(
        dataType: Int,
        loadDurationMs: Long,
        exception: IOException?,
        errorCount: Int
    ): Long {
        println("Policy exception = ${exception?.printStackTrace()}")
        // Unset delay (C.TIME_UNSET): the error is not retried
        return if (exception is HttpDataSource.InvalidResponseCodeException) min((errorCount - 1) * 1000, 5000).toLong()
        else C.TIME_UNSET
    }

    /**
     * The library calls this with a LoadErrorInfo, which is unpacked into the overload above. For
     * example, an InvalidResponseCodeException on errorCount 2 gives (2 - 1) * 1000 = 1000 ms.
     */
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        return getRetryDelayMsFor(
            loadErrorInfo.mediaLoadData.dataType,
            loadErrorInfo.loadEventInfo.loadDurationMs,
            loadErrorInfo.exception,
            loadErrorInfo.errorCount
        )
    }

    /**
     * Int.MAX_VALUE keeps the loader from giving up after a fixed number of retries, so only the
     * delay rule above ends retrying.
     */
    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return Int.MAX_VALUE
    }

    /**
     * Left empty because the policy keeps no per-task state to release.
     */
    override fun onLoadTaskConcluded(loadTaskId: Long) {}
}
