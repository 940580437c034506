/*
 * Declares the remote source that fetches app config JSON as a Result.
 */
package app.config

import kotlinx.serialization.json.JsonObject

interface AppConfigRemoteDataSource {
    suspend fun getAppConfig(name: String, market: String, version: String, data: String): Result<JsonObject?>
}
