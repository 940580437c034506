/*
 * Projects each upstream preferences snapshot onto the last activation week number kept under
 * USER_ACTIVE_WEEK_NUMBER, the same key SetLastActivationWeekNumberLambda writes.
 */
package app.sync

import androidx.datastore.preferences.core.Preferences
import app.datastore.PreferenceKeys2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastActivationWeekNumberFlow(val upstream: Flow<Preferences>): Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) = upstream.collect(
        LastActivationWeekNumberCollector(
            collector
        )
    )
}

class LastActivationWeekNumberCollector(val collector: FlowCollector<Int?>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Null when absent; there is no deduplication, so each upstream snapshot produces one
        // emission.
        collector.emit(value[PreferenceKeys2.USER_ACTIVE_WEEK_NUMBER])
    }
}
