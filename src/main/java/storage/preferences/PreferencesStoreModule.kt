/*
 * Registers a single DataStore<Preferences> in Koin. It is stored in the file that
 * PreferencesFilePath resolves under the app's files directory. It runs on an IO scope whose
 * SupervisorJob keeps one failed child from cancelling the store's scope.
 */
package storage.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import java.io.File

val preferencesStoreModule = module {
    single<DataStore<Preferences>> {
        // A corrupt file is replaced with empty preferences instead of failing reads.
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            scope = CoroutineScope(
                context = Dispatchers.IO + SupervisorJob()
            ),
            produceFile = {
                File(
                    PreferencesFilePath(
                        context = androidContext(),
                    )()
                )
            },
        )
    }
}
