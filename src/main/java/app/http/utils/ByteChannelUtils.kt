package app.http.utils

import bm.d1_2
import io.ktor.client.content.ProgressListener
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext
import io.ktor.utils.io.z_2
import kq.l1_2

// Copies this channel into a new one, notifying the listener as bytes pass through.
public fun ByteReadChannel.observable(
    context: CoroutineContext,
    length: Long?,
    listener: ProgressListener
): ByteReadChannel = z_2.d(l1_2.a, context) {
    val source = this@observable
    val buffer = tm.a_2.a.L()
    var copied = 0L
    try {
        while (true) {
            if (source.i()) {
                val cause = source.a()
                // The source's close cause, null or not, is passed on before stopping.
                z_2.a(a, cause)
                // An empty body that closes normally still notifies the listener once.
                if (cause == null && copied == 0L) {
                    listener.a()
                }
                break
            } else {
                val rc = d1_2.h(source, buffer, buffer.size)

                // A zero or negative count writes nothing and does not notify.
                if (rc > 0) {
                    z_2.b(a, buffer, rc)
                    copied += rc
                    listener.a()
                }
            }
        }
    } finally {
        // Runs on every exit, including failure.
        tm.a_2.a.Q0(buffer)
    }
}.a
