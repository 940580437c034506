/*
 * Waits out the processor's flush delay, then takes and empties its buffer under its mutex and
 * hands any taken items to processItems outside the lock.
 */
package analytics.batch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.seconds

internal class FlushTimerLambda<T>(
    private val processor: BatchProcessor<T>,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        // Negative policy values are clamped, so -5 waits 0 seconds.
        val delaySeconds = processor.flushPolicy().coerceAtLeast(0)
        delay(delaySeconds.seconds)
        
        // Clear the pending timer and drain the buffer while holding the lock.
        val itemsToFlush = processor.mutex.withLock {
            processor.flushJob = null
            if (processor.buffer.isNotEmpty()) {
                // Copying before the clear keeps the batch intact after the buffer is emptied.
                val items = processor.buffer.toList()
                processor.buffer.clear()
                items
            } else {
                null
            }
        }
        
        itemsToFlush?.let { items ->
            if (items.isNotEmpty()) {
                // Runs after the lock is released, so buffering is not blocked while items are
                // processed.
                processor.processItems(items, scope)
            }
        }
    }
}
