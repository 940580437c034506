/*
 * Turns a flow of DataStore preferences into a flow of the stored config hash by wrapping each
 * downstream collector in an inner collector.
 */
package app.config

import androidx.datastore.preferences.core.Preferences
import app.datastore.PreferenceKeys2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStringFlow(
    private val upstream: Flow<Preferences>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Nothing is buffered, so each upstream preferences snapshot is mapped and emitted
        // downstream within the same collection.
        return upstream.collect(MappedStringFlowCollector(collector))
    }

    internal class MappedStringFlowCollector(
        private val collector: FlowCollector<String?>,
    ) : FlowCollector<Preferences> {
        // Emits the stored config hash, or an empty string when none is stored.
        override suspend fun emit(value: Preferences) {
            val config = value[PreferenceKeys2.SAZEH_CONFIG_HASH] ?: ""
            collector.emit(config)
        }

    }
}
