/*
 * Declares suspending typed reads of settings, each keyed by a ConfigValue variant, along with a
 * list read and a fetch of the whole snapshot.
 */
package datasource

import app.config2.ConfigValue
import kotlinx.serialization.KSerializer

interface SettingsSource {
    /**
     * The caller supplies the kotlinx serializer for the element type.
     */
    suspend fun <T : Any> fetchSettingWithSource(setting: ConfigValue.ListValue<T>, serializer: KSerializer<T>): List<T>
    suspend fun fetchBooleanSetting(setting: ConfigValue.BooleanValue): Boolean
    suspend fun fetchIntSetting(setting: ConfigValue.IntValue): Int
    /**
     * String reads are the only typed reads that may return null.
     */
    suspend fun fetchStringSetting(setting: ConfigValue.StringValue): String?
    suspend fun fetchDoubleSetting(setting: ConfigValue.DoubleValue): Double
 suspend fun fetchSnapshot(): Snapshot

}
