/*
 * Maps each Preferences snapshot to the stored level, so collectors never receive null.
 */
package parentalcontrol

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LevelFlow(
    private val source: Flow<Preferences>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(object : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A snapshot without the level key emits 0; one holding 3 emits 3.
                collector.emit(value[KidsModeState.levelKey] ?: 0)
            }
        })
    }
}
