/*
 * Declares the suspend contract for processing one search event; the batcher calls it once for
 * each item.
 */
package analytics.batch

import search.SearchEventData

interface SearchEventUseCase {
    suspend fun process(event: SearchEventData)
}
