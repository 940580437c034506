package appconfig2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The app config: typed reads by key with a default, storing a fetched config, and fetching it. */
interface AppConfigRepository {
    suspend fun fetchText(key: String, defaultValue: String): String
    suspend fun fetchDecimal(key: String, defaultValue: Double): Double
    suspend fun fetchCount(key: String, defaultValue: Int): Int
    suspend fun fetchFlag(key: String, defaultValue: Boolean): Boolean
    suspend fun <T> fetchList(key: String, list: List<T>, serializer: KSerializer<T>): List<T>
    suspend fun fetchRequestResult(data: JsonObject)
    suspend fun updateAppConfig(key: String): Result<JsonObject?>
}
