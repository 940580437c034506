/*
 * Drives the fixed-rate ticks of the repeater live data. Each tick emits null, either through a
 * postValue launched on the live data's main scope when asyncPost is set, or by assigning value
 * directly.
 */
package app.norrino

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FixRateDoTaskCoroutine(
    private val liveData: FixRateRepeaterLiveData2<Any>,
) {
    suspend fun run() {
        val dispatcherScope = liveData.mainScope
        val asPost = liveData.asyncPost
        val delayMs = liveData.intervalMillis
        // An interval of zero or less emits once and returns without looping.
        if (delayMs <= 0L) {
            if (asPost) {
                dispatcherScope.launch {
                    liveData.postValue(null)
                }
            } else {
                liveData.value = null
            }
            return
        }
        while (liveData.hasActiveObservers() && liveData.repeating) {
            if (asPost) {
                dispatcherScope.launch {
                    liveData.postValue(null)
                }
            } else {
                liveData.value = null
            }
            // delay is cancellable, so cancelling the job started in onActive ends the loop here.
            delay(delayMs)
        }
    }
}
