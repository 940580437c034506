package tv.jalvatec.tools.asyncTools

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** One delayed job and one bounce time, owned by a screen. */
class ConcurrentTools {
    private var lastJob: Job? = null
    private var lastBounce = 0L

    /** Replaces the pending job with [block], run on the main thread after the delay while [owner] lives. */
    fun doAfterDelayInMainThread(delayTimeMillis: Long, owner: LifecycleOwner, block: () -> Unit) {
        lastJob?.cancel()
        lastJob = owner.lifecycleScope.launch(Dispatchers.Main) {
            delay(delayTimeMillis)
            block()
        }
    }

    fun isActive(): Boolean = lastJob?.isActive == true

    fun cancelLastJob() {
        lastJob?.cancel()
    }

    fun deBounce(time: Long): Boolean = deBounce(time, { lastBounce }, { lastBounce = it })
}
