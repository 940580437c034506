/*
 * Serves app configuration by reading typed entries from the local source, each with a
 * caller-given fallback, saving API JSON into that source, and requesting fresh config from the
 * remote source. Only updateAppConfig reaches the remote source, and it writes nothing locally
 * itself.
 */
package appconfig2

import app.config.AppConfigLocalDataSource
import app.config.AppConfigRemoteDataSource
import app.info.AppConfig
import app.kids.source.ContentRequests
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

internal class AppConfigRepositoryImpl(
    private val remoteSource: AppConfigRemoteDataSource,
    private val localSource: AppConfigLocalDataSource,
    private val appConfig: AppConfig
) : AppConfigRepository {
    override suspend fun fetchText(key: String, defaultValue: String): String =
        localSource.getString(key, defaultValue)

    override suspend fun fetchDecimal(key: String, defaultValue: Double): Double =
        localSource.getDouble(key, defaultValue)


    override suspend fun fetchCount(key: String, defaultValue: Int): Int = localSource.getInt(key, defaultValue)
    override suspend fun fetchFlag(key: String, defaultValue: Boolean): Boolean = localSource.getBoolean(key, defaultValue)
    override suspend fun <T> fetchList(key: String, list: List<T>, serializer: KSerializer<T>): List<T> =
        localSource.getList(key, list, serializer)


    override suspend fun fetchRequestResult(data: JsonObject) {
        localSource.saveFromApi(data)
    }


    override suspend fun updateAppConfig(key: String) =
        remoteSource.getAppConfig(appConfig.platform, appConfig.versionName.split("-").first(), appConfig.flavor.lowercase(),key, )

}
