/*
 * Keeps app settings in one private SharedPreferences file: a token, a generated UUID, and any
 * object serialized to JSON with Gson. The logic sits in extension functions on Context and
 * SharedPreferences. The @JvmName functions expose the same calls as plain functions for Java
 * callers. getUUID creates and stores a random UUID on the first read, so later reads return that
 * same value.
 */
package tv.jalvatec.utils.keys

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID

object PreferenceKeys {
    const val APP_PREFERENCES = "tv.jalvatec.APP_PREFERENCES"
    const val WHITE_THEME = "white_theme"
    const val DARK_THEME = "dark_theme"
    const val UUID_KEY = "uuid"
    const val TOKEN = "token"
    const val TOKEN_EXPIRATION_TIME = "token_expiration_time"
    const val THEME = "theme"

    /**
     * apply saves to disk in the background, but the new value can be read from this instance at
     * once.
     */
    private fun SharedPreferences.saveUUID(uuid: String) {
        val editor = edit()
        editor?.putString(UUID_KEY, uuid)
        editor?.apply()
    }

    fun Context.getSharedPreference(): SharedPreferences {
        return getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)
    }

    @JvmName("getSharedPreferenceOf")
    fun getSharedPreference(context: Context): SharedPreferences = context.getSharedPreference()

    val Context.sharedPreference: SharedPreferences
        @JvmName("readSharedPreference")
        get() = getSharedPreference()

    fun SharedPreferences.saveToken(newToken: String?) {
        // commit writes synchronously. A null token is stored as null and read back as null by
        // getToken.
        edit()?.putString(TOKEN, newToken)?.commit()
    }

    fun SharedPreferences.getToken(): String? {
        return getString(TOKEN, null)
    }

    @JvmName("getTokenOf")
    fun getToken(sharedPreferences: SharedPreferences?): String? = sharedPreferences?.getToken()

    @JvmName("saveTokenTo")
    fun saveToken(sharedPreferences: SharedPreferences, newToken: String?) = sharedPreferences.saveToken(newToken)

    fun SharedPreferences.getUUID(): String? {
        // A missing value and a blank value are both treated as absent, and either one leads to a
        // new UUID being generated and saved.
        val uuid = getString(UUID_KEY, "")
        return if (uuid.isNullOrBlank()) {
            val newUUID = UUID.randomUUID().toString()
            saveUUID(newUUID)
            newUUID
        } else {
            uuid
        }
    }

    /**
     * Returns the same per-install UUID that getUUID returns.
     */
    fun SharedPreferences.getXLiveSession(): String? {
        return getUUID()
    }

    @JvmName("getXLiveSessionOf")
    fun getXLiveSession(sharedPreferences: SharedPreferences): String? = sharedPreferences.getXLiveSession()

    /**
     * The reified T and the anonymous TypeToken keep generic arguments such as List<String> in the
     * type that Gson serializes with.
     */
    inline fun <reified T> saveObject(tag: String, myObject: T, sharedPreferences: SharedPreferences) {
        val gson = Gson()
        val json = gson.toJson(myObject, object : TypeToken<T>() {}.type)
        sharedPreferences.edit().apply {
            putString(tag, json)
            commit()
        }
    }

    inline fun <reified T> retriveObject(tag: String, sharedPreferences: SharedPreferences) : T? {
        val gson = Gson()
        // A missing key reads as "" and gives null. Stored JSON that does not fit T is handed to
        // Gson as it is.
        val json = sharedPreferences.getString(tag, "")
        return if (!json.isNullOrBlank()) {
            gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
        } else null

    }
}
