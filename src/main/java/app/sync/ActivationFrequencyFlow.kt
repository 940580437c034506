/*
 * Maps each preferences snapshot from the upstream flow to the activation frequency stored under
 * USER_CURRENT_ACTIVE_FREQUENCY, collecting upstream anew on every collect call.
 */
package app.sync

import androidx.datastore.preferences.core.Preferences
import app.datastore.PreferenceKeys2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivationFrequencyFlow(val upstream: Flow<Preferences>): Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) = upstream.collect(
        ActivationFrequencyCollector(
            collector
        )
    )
}

class ActivationFrequencyCollector(val collector: FlowCollector<Int?>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Null when the key is absent; repeated equal values are still emitted, one per snapshot.
        collector.emit(value[PreferenceKeys2.USER_CURRENT_ACTIVE_FREQUENCY])
    }
}
