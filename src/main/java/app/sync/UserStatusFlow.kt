/*
 * Maps each upstream preferences snapshot to the status name string stored under USER_STATUS, as
 * written by SetUserStatusLambda, with one emission per snapshot.
 */
package app.sync

import androidx.datastore.preferences.core.Preferences
import app.datastore.PreferenceKeys2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserStatusFlow(val upstream: Flow<Preferences>): Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) = upstream.collect(
        UserStatusCollector(
            collector
        )
    )
}

class UserStatusCollector(val collector: FlowCollector<String?>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Null while no status is present under the key.
        collector.emit(value[PreferenceKeys2.USER_STATUS])
    }
}
