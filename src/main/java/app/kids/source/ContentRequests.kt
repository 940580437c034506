/*
 * Declares suspend operations that save a typed value, serialized list or SettingEntry under a
 * key, or remove a key.
 */
package app.kids.source

import app.settings.SettingEntry
import kotlinx.serialization.KSerializer

interface ContentRequests {
    /**
     * Every operation returns an untyped, nullable result.
     */
    suspend fun saveString(key: String, value: String): Any?
    suspend fun saveDouble(key: String, value: Double): Any?
    suspend fun saveInt(key: String, value: Int): Any?
    suspend fun saveBoolean(key: String, value: Boolean): Any?
    suspend fun saveList(key: String, list: List<Any>, deserializationStrategy: KSerializer<Any>): Any?
    suspend fun save(entry: SettingEntry): Any?
    suspend fun remove(key: String): Any?
}
