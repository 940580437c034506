/*
 * Turns each Preferences snapshot into a KidsModeState; only the exact stored string ENABLED gives
 * ENABLED.
 */
package parentalcontrol

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KidsModeFlow(
    private val source: Flow<Preferences>,
) : Flow<KidsModeState> {
    override suspend fun collect(collector: FlowCollector<KidsModeState>) {
        source.collect(object : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // The comparison is case-sensitive, so a missing key, "enabled" or any other value
                // all emit DISABLED.
                collector.emit(
                    if (value[KidsModeState.kidsModeKey] == "ENABLED") KidsModeState.ENABLED else KidsModeState.DISABLED
                )
            }
        })
    }
}
