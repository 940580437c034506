package app.kids.source

import app.settings.SettingEntry
import kotlinx.serialization.KSerializer

/**
 * Every call takes the key string first and returns Any?, so callers must cast the result.
 */
interface ContentRequests {
    suspend fun saveString(s: String, str: String): Any?
    suspend fun saveDouble(s: String, d: Double): Any?
    suspend fun saveInt(s: String, i: Int): Any?
    suspend fun saveBoolean(s: String, b: Boolean): Any?
    suspend fun saveList(s: String, list: List<Any>, deserializationStrategy: KSerializer<Any>): Any?
    suspend fun save(entry: SettingEntry): Any?
    suspend fun remove(s: String): Any?
}
