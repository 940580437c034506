package tv.jalvatec.repository.kmp

import android.content.SharedPreferences
import app.datastore.TokenStorage
import tv.jalvatec.utils.keys.PreferenceKeys

/**
 * The access token the TV app keeps in its preferences, for the shared network client. Without a
 * stored token there is none to send.
 */
class TVTokenStorage(
    private val sharedPreferences: SharedPreferences
) : TokenStorage {

    override suspend fun load(): String? =
        PreferenceKeys.run { sharedPreferences.getToken() }
            ?.replace("Bearer ", "")
            ?.takeIf { it.isNotBlank() }
}
