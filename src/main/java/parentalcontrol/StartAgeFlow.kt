/*
 * Maps each Preferences snapshot to the stored start-age string, or null when the key is absent.
 */
package parentalcontrol

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartAgeFlow(
    private val source: Flow<Preferences>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(object : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // ParentalControlManager takes the first emission and substitutes "0" for null.
                collector.emit(value[KidsModeState.startAgeKey])
            }
        })
    }
}
