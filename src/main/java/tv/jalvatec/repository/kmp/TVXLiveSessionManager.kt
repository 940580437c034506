/*
 * Serves the stored X-Live session value to both LiveSessionSource and XLiveSessionProvider
 * callers, returning an empty string when preferences or the stored value are absent.
 */
package tv.jalvatec.repository.kmp

import android.content.SharedPreferences
import app.remote.api.LiveSessionSource as LoggerSource
import app.remote.api.XLiveSessionProvider
import tv.jalvatec.utils.keys.PreferenceKeys

class TVXLiveSessionManager (
    val sharedPreferences: SharedPreferences?
): LoggerSource, XLiveSessionProvider {
    override suspend fun getXLiveSession(): String {
        return sharedPreferences?.let { PreferenceKeys.run { it.getXLiveSession() } } ?: ""
    }


    suspend fun generateXLiveSession(xLiveSession: String) {
    }
}
