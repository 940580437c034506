package logging

import android.util.Log

/**
 * Debug log of the app; writes only while SmartLogger.enabled is true.
 */
object Logger {

    private const val TAG = "SmartLogger"

    fun log(message: String) {
        if (SmartLogger.enabled) {
            Log.d(TAG, message)
        }
    }
}
