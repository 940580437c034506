/*
 * Every typed read goes through primitive or config, which fetch the config on the first call and
 * keep it in config for the lifetime of this instance. fetchConfig tries the non-blank domains in
 * turn and returns the first body that parses as a JSON object. Any other failure is printed, and
 * the next domain is tried. If every domain fails, an empty object is cached, so later reads get
 * defaults and no fetch is tried again.
 */
package datasource.impl

import app.config.ConfigUrlBuilder
import app.config2.ConfigValue
import datasource.SettingsSource
import datasource.Snapshot
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Reads the settings from the remote config ("sazeh"), asked for once, on the first read, from the
 * config domains in order. A key the config lacks, or a config that could not be fetched, yields
 * the setting's own default.
 */
internal class RemoteSettingsSource(
    private val httpClient: HttpClient,
    private val domains: List<String>,
    private val market: String,
    private val version: String,
    private val device: String,
) : SettingsSource {

    /**
     * Concurrent first readers wait on this lock, so only one of them fetches and the rest read
     * its result.
     */
    private val lock = Mutex()
    private var config: JsonObject? = null

    private suspend fun config(): JsonObject = lock.withLock {
        config ?: (fetchConfig() ?: JsonObject(emptyMap())).also { config = it }
    }

    private suspend fun fetchConfig(): JsonObject? {
        for (domain in domains.filter { it.isNotBlank() }) {
            val urlBuilder = ConfigUrlBuilder(domain, market, version, device)
            // runCatching also catches CancellationException.
            val result = runCatching {
                httpClient.get { url { urlBuilder(this, null) } }.body<JsonObject>()
            }
            (result.exceptionOrNull() as? CancellationException)?.let { throw it }
            result.exceptionOrNull()?.printStackTrace()
            // The first domain that answers wins; the domains after it are not tried.
            result.getOrNull()?.let { return it }
        }
        return null
    }

    /**
     * An object, an array or a missing key gives null here, and each typed fetch then falls back
     * to the setting's value.
     */
    private suspend fun primitive(setting: ConfigValue<*>): JsonPrimitive? =
        config()[setting.key] as? JsonPrimitive

    override suspend fun <T : Any> fetchSettingWithSource(
        setting: ConfigValue.ListValue<T>,
        serializer: KSerializer<T>
    ): List<T> {
        // A value that does not decode as a list of T gives the whole default list, not a partial
        // one.
        val element = config()[setting.key] ?: return setting.value
        return runCatching { Json.decodeFromJsonElement(ListSerializer(serializer), element) }
            .getOrDefault(setting.value)
    }

    override suspend fun fetchBooleanSetting(setting: ConfigValue.BooleanValue): Boolean =
        primitive(setting)?.booleanOrNull ?: setting.value

    /**
     * The primitive's content is parsed, so "12" and 12 both give 12, while 12.5 gives the
     * default.
     */
    override suspend fun fetchIntSetting(setting: ConfigValue.IntValue): Int =
        primitive(setting)?.intOrNull ?: setting.value

    /**
     * Any primitive gives its text, so 5 gives "5"; JSON null gives the default.
     */
    override suspend fun fetchStringSetting(setting: ConfigValue.StringValue): String? =
        primitive(setting)?.contentOrNull ?: setting.value

    override suspend fun fetchDoubleSetting(setting: ConfigValue.DoubleValue): Double =
        primitive(setting)?.doubleOrNull ?: setting.value

    /**
     * This is the cached object, which is empty when no domain answered.
     */
    override suspend fun fetchSnapshot(): Snapshot = Snapshot(config())
}
