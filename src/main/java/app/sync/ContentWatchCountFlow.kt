/*
 * Maps each preferences snapshot from the upstream flow to the content watch count stored under
 * CONTENT_WATCH_COUNT, giving one output per upstream emission.
 */
package app.sync

import androidx.datastore.preferences.core.Preferences
import app.datastore.PreferenceKeys2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContentWatchCountFlow(val upstream: Flow<Preferences>): Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) = upstream.collect(
        ContentWatchCountCollector(collector)
    )
}

class ContentWatchCountCollector(val collector: FlowCollector<Int?>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Yields null while the key is absent from the snapshot.
        collector.emit(value[PreferenceKeys2.CONTENT_WATCH_COUNT])
    }
}
