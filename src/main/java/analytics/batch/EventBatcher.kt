/*
 * Buffers events and hands them to the processor either when the buffer reaches the batch size or
 * when a launched flush-timer job fires. add appends an event and either takes out the whole
 * buffer or starts a timer if none is active. processItems runs items one by one and hands any
 * unprocessed tail to requeue, which also restarts the timer. add and requeue change buffer and
 * flushJob only while holding mutex.
 */
package analytics.batch

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.milliseconds

internal class EventBatcher<T>(

    private val processor: EventProcessor<T>,

    val isEnabled: BatchingEnabledSupplier,

    val sampleRate: SampleRateSupplier,

    private val batchSize: BatchSizeSupplier,

    val flushPolicy: FlushPolicySupplier,

) {
    val mutex: Mutex = Mutex()
    var flushJob: Job? = null

    val buffer: MutableList<T> = ArrayList()

    suspend fun add(
        event: T,
        coroutineScope: CoroutineScope
    ) {
        val items = mutex.withLock {
            delay(500.milliseconds)
            buffer.add(event)
            // A batch size of zero or less counts as 1, so every add flushes; with size 3, the
            // third add takes out all three items and cancels the pending timer.
            if (buffer.size >= batchSize().coerceAtLeast(1)) {
                flushJob?.cancel()
                flushJob = null
                if (buffer.isEmpty()) null else buffer.toList().also { buffer.clear() }
            } else {
                // Only one timer job runs at a time; a finished or cancelled job is replaced by a
                // new one.
                if (flushJob == null || !flushJob!!.isActive) {
                    flushJob = coroutineScope.launch {
                        flushTimer(coroutineScope)
                    }
                }
                null
            }
        }
        // Processing runs after the lock is released, so slow processor calls don't hold up other
        // adds.
        if (!items.isNullOrEmpty()) processItems(items, coroutineScope)
    }

    suspend fun requeue(
        items: List<T>,
        coroutineScope: CoroutineScope
    ) {
        if (items.isEmpty()) return
        mutex.withLock {
            // Inserting at index 0 keeps failed items ahead of events added since, so their order
            // is kept.
            buffer.addAll(0, items)
            if (flushJob == null || !flushJob!!.isActive) {
                flushJob = coroutineScope.launch {
                    flushTimer(coroutineScope)
                }
            }
        }
    }

    suspend fun processItems(
        items: List<T>,
        coroutineScope: CoroutineScope
    ) {
        // Index of the item being processed; it and the rest go back to the buffer on failure.
        var index = 0
        try {
            items.forEachIndexed { i, item ->
                index = i
                processor(item)
            }
        } catch (e: CancellationException) {
            requeue(items.drop(index), coroutineScope)
            throw e
        } catch (e: Throwable) {
            // Other failures are swallowed after requeueing: with items [a, b, c], if b throws,
            // index is 1 and [b, c] go back into the buffer.
            requeue(items.drop(index), coroutineScope)
        }
    }

    /** Waits out the flush policy, then sends what the buffer holds (FlushTimerLambda). */
    suspend fun flushTimer(coroutineScope: CoroutineScope) {
        FlushTimerLambda(this, coroutineScope)()
    }
}
