package tv.jalvatec.repository.kmp

import android.content.SharedPreferences
import app.remote.api.LoggerSource
import tv.jalvatec.utils.keys.PreferenceKeys

class TVXLiveSessionManager (
    val sharedPreferences: SharedPreferences?
): LoggerSource {
    /**
     * Returns an empty string when no preferences object is given or nothing is stored.
     */
    override suspend fun getXLiveSession(): String {
        return sharedPreferences?.let { PreferenceKeys.getXLiveSession(it) } ?: ""
    }


    suspend fun generateXLiveSession(xLiveSession: String) {
    }
}
