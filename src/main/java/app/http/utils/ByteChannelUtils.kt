/*
 * Wraps a ktor ByteReadChannel so that a ProgressListener sees running byte totals. A writer
 * coroutine started in GlobalScope with the given context reads the source into a pooled buffer.
 * It writes each chunk to the returned channel and reports the cumulative count after each write.
 * When the source closes, the output is closed with the same cause.
 */
package app.http.utils

import io.ktor.utils.io.readAvailable
import io.ktor.client.content.ProgressListener
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext
import io.ktor.utils.io.close
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope

// Copies this channel into a new one, notifying the listener as bytes pass through.
public fun ByteReadChannel.observable(
    context: CoroutineContext,
    length: Long?,
    listener: ProgressListener
): ByteReadChannel = GlobalScope.writer(context) {
    val source = this@observable
    val buffer = ByteArrayPool.borrow()
    var copied = 0L
    try {
        while (true) {
            if (source.isClosedForRead) {
                val cause = source.closedCause
                channel.close(cause)
                // A clean close with nothing copied still reports (0, length) once, so an empty
                // body yields one progress call.
                if (cause == null && copied == 0L) {
                    listener.onProgress(copied, length)
                }
                break
            } else {
                // A result of zero or less writes nothing and does not report progress; the loop
                // checks for close again.
                val rc = source.readAvailable(buffer, 0, buffer.size)

                if (rc > 0) {
                    channel.writeFully(buffer, 0, rc)
                    copied += rc
                    listener.onProgress(copied, length)
                }
            }
        }
    } finally {
        // Returns the borrowed buffer to the pool even if a write or listener call throws.
        ByteArrayPool.recycle(buffer)
    }
}.channel
