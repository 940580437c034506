/*
 * Non-suspending entry point that takes a search event and a scope the implementation may launch
 * work in.
 */
package analytics.batch

import kotlinx.coroutines.CoroutineScope
import search.SearchEventData

internal interface SearchEventSink {
    fun submit(event: SearchEventData, coroutineScope: CoroutineScope)
}
