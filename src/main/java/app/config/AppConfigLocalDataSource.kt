/*
 * Declares the contract for locally stored configuration: typed getters take a key and a fallback
 * default, and saveFromApi stores a JSON config object.
 */
package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

interface AppConfigLocalDataSource {
    suspend fun getString(key: String, default: String): String
    suspend fun getDouble(key: String, default: Double): Double
    suspend fun getInt(key: String, default: Int): Int
    suspend fun getBoolean(key: String, default: Boolean): Boolean
    suspend fun <T> getList(key: String, default: List<T>, serializer: KSerializer<T>): List<T>
    suspend fun saveFromApi(config: JsonObject)
}
