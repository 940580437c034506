/*
 * Maps each Preferences snapshot from the source to the stored end-age string, or null when the
 * key is absent.
 */
package parentalcontrol

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EndAgeFlow(
    private val source: Flow<Preferences>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(object : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A fresh source collection runs for each collect call.
                collector.emit(value[KidsModeState.endAgeKey])
            }
        })
    }
}
