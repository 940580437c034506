package app.datastore

import androidx.datastore.preferences.core.Preferences
import datastore.x1_2
import java.io.FileInputStream
import k2.g_2
import ls.c0_2
import ls.p_2
import ls.q_2
import ls.s_2
import ls.w_2

internal object MultiProcessPreferencesSerializer {
    /**
     * use closes the source whether parsing succeeds or throws.
     */
    suspend fun readFrom(stream: FileInputStream): Preferences =
        w_2(p_2(stream, c0_2())).use { source ->
            g_2.a(source)
        }

    suspend fun writeTo(t: Preferences, output: x1_2) {
        q_2.a(s_2(output, c0_2())).use { strm ->
            g_2.b(t, strm)
            // Flushing inside use pushes buffered bytes to the output before the stream closes.
            strm.flush()
        }
    }
}
