/*
 * Holds a binary search over a segmented byte string's directory and a set of log helpers. Each
 * helper writes under one fixed tag, and only when LogFilter accepts the level. findIndex only
 * reads the byte string. The log helpers keep no state of their own, so calls need no set order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tagmanager

import android.util.Log
import okio.SegmentedByteString

object GtmLog {
    // Finds the segment holding byte position pos by a binary search over the cumulative segment sizes.
    fun findIndex(
        byteString: SegmentedByteString,
        pos: Int,
    ): Int {
        val result: Int
        var left = 0
        val directory = byteString.directory
        // Searching for pos + 1 makes a byte that ends a segment match that segment's entry
        // exactly: with segment sizes 3 and 4 the directory begins [3, 7], and pos 2 gives target
        // 3, found at index 0.
        val target = pos + 1
        // Only the first segments.size entries of the directory are searched.
        var right = byteString.segments.size - 1
        while (true) {
            if (left > right) {
                result = -left - 1
                break
            }
            // ushr keeps the midpoint non-negative even if left + right overflows Int.
            val mid = (left + right) ushr 1
            val midValue = directory[mid]
            if (midValue < target) {
                left = mid + 1
            } else if (midValue <= target) {
                result = mid
                break
            } else {
                right = mid - 1
            }
        }
        // A miss stores -left - 1, and inv() turns it back into left: pos 3 gives target 4, the
        // search ends with left 1, and byte 3 lies in the second segment.
        return if (result >= 0) result else result.inv()
    }

    /**
     * Each helper checks LogFilter first, so filtered messages never reach android.util.Log.
     */
    fun logInfo(message: String?) {
        if (LogFilter.isLoggable(Log.INFO)) {
            Log.i("GoogleTagManager", message)
        }
    }

    fun logVerbose(message: String?) {
        if (LogFilter.isLoggable(Log.VERBOSE)) {
            Log.v("GoogleTagManager", message)
        }
    }

    fun logWarning(message: String?) {
        if (LogFilter.isLoggable(Log.WARN)) {
            Log.w("GoogleTagManager", message)
        }
    }

    fun logError(message: String?) {
        if (LogFilter.isLoggable(Log.ERROR)) {
            Log.e("GoogleTagManager", message)
        }
    }

    fun logWarningWithCause(
        message: String?,
        e: Exception?,
    ) {
        if (LogFilter.isLoggable(Log.WARN)) {
            Log.w("GoogleTagManager", message, e)
        }
    }

    fun logErrorWithCause(
        message: String?,
        throwable: Throwable?,
    ) {
        if (LogFilter.isLoggable(Log.ERROR)) {
            Log.e("GoogleTagManager", message, throwable)
        }
    }
}
