/*
 * Passes file streams to the DataStore preferences serializer through Okio buffered wrappers;
 * `use` closes each wrapper, and with it the caller's stream, when the call ends.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.FileInputStream
import java.io.OutputStream
import okio.buffer
import okio.sink
import okio.source

internal object MultiProcessPreferencesSerializer {
    suspend fun readFrom(stream: FileInputStream): Preferences =
        stream.source().buffer().use { source ->
            PreferencesSerializer.readFrom(source)
        }

    suspend fun writeTo(t: Preferences, output: OutputStream) {
        output.sink().buffer().use { strm ->
            PreferencesSerializer.writeTo(t, strm)
            // Pushes buffered bytes to the output stream before `use` closes the sink.
            strm.flush()
        }
    }
}
