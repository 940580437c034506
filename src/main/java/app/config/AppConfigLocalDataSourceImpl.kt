/*
 * Reads typed config values from a Preferences DataStore and stores the config JSON fetched from
 * the API. Each getter takes the first snapshot of the data flow and looks up the key under the
 * matching typed preference key. It falls back to the given default when the key is absent, or
 * when reading throws, in which case it also reports the error to the analytics tracker.
 * saveFromApi writes the JSON and its hash in a single edit, and skips the write when the stored
 * hash already matches.
 */
package app.config

import analytics.AnalyticsTracker
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class AppConfigLocalDataSourceImpl(
    val dataStore: DataStore<Preferences>,
    val logger: AnalyticsTracker
) : AppConfigLocalDataSource {

    override suspend fun getString(key: String, default: String): String {
        return try {
            dataStore.data.first()[stringPreferencesKey(key)] ?: default
        } catch (e: Exception) {
            logger.reportError("AppConfigLocalDataSource", "get string failed as key: $key", e)
            default
        }
    }

    override suspend fun getDouble(key: String, default: Double): Double {
        return try {
            dataStore.data.first()[doublePreferencesKey(key)] ?: default
        } catch (e: Exception) {
            logger.reportError("AppConfigLocalDataSource", "get double failed as key: $key", e)
            default
        }
    }

    override suspend fun getInt(key: String, default: Int): Int {
        return try {
            dataStore.data.first()[intPreferencesKey(key)] ?: default
        } catch (e: Exception) {
            logger.reportError("AppConfigLocalDataSource", "get int failed as key: $key", e)
            default
        }
    }

    override suspend fun getBoolean(key: String, default: Boolean): Boolean {
        return try {
            dataStore.data.first()[booleanPreferencesKey(key)] ?: default
        } catch (e: Exception) {
            logger.reportError("AppConfigLocalDataSource", "get boolean failed as key: $key", e)
            default
        }
    }

    override suspend fun <T> getList(key: String, default: List<T>, serialize: KSerializer<T>): List<T> {
        return try {
            // A missing key returns the default from inside the try, so nothing is logged.
            // Malformed JSON throws in decodeFromString, which lands in the catch.
            val jsonString = dataStore.data.first()[stringPreferencesKey(key)]
                ?: return default

            val listSerializer = ListSerializer(serialize)
            Json.decodeFromString(listSerializer, jsonString)
        } catch (e: Exception) {
            logger.reportError("AppConfigLocalDataSource", "getList failed as key: $key", e)
            default
        }
    }

    override suspend fun saveFromApi(value: JsonObject) {
        if (value == null) return
        // Comparing this short hash string avoids rewriting the DataStore when the API returns the
        // same JSON text again.
        val newHash = value.toString().hashCode().toString()
        if (isHashUnchanged(newHash)) return
        // Both keys are set in one edit, so the stored config and its hash change together.
        dataStore.edit {
            it[SaveFromApiCoroutine] = value
            it[UpdateConfigHashCoroutine] = newHash
        }
    }

    /**
     * Returns false when no hash is stored yet, since null never equals newHash.
     */
    suspend fun isHashUnchanged(newHash: String): Boolean {
        return newHash == dataStore.data.map { it[UpdateConfigHashCoroutine] }.firstOrNull()
    }
}
