/*
 * Wraps one search event with a batch processor and a scope, so that invoking it buffers that
 * event.
 */
package analytics.batch

import kotlinx.coroutines.CoroutineScope
import search.SearchEventData

class EnqueueLambda(
    private val batchProcessor: BatchProcessor<Any?>,
    private val event: SearchEventData,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        batchProcessor.bufferEvent(event, scope)
    }
}
