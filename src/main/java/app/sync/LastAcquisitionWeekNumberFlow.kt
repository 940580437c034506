/*
 * Projects each upstream preferences snapshot onto the last acquisition week number kept under
 * LAST_ACQUISITION_WEEK_NUMBER, forwarding values through a wrapping collector.
 */
package app.sync

import androidx.datastore.preferences.core.Preferences
import app.datastore.PreferenceKeys2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastAcquisitionWeekNumberFlow(val upstream: Flow<Preferences>): Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) = upstream.collect(
        LastAcquisitionWeekNumberCollector(
            collector
        )
    )
}

class LastAcquisitionWeekNumberCollector(val collector: FlowCollector<Int?>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key gives null, so downstream code must handle a week number that is absent.
        collector.emit(value[PreferenceKeys2.LAST_ACQUISITION_WEEK_NUMBER])
    }
}
