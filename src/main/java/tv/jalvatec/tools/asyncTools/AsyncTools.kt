package tv.jalvatec.tools.asyncTools

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Clicks and events closer together than this (ms) count as one, unless a caller says otherwise. */
const val DEFAULT_DEBOUNCE_MILLIS = 500L

/** The wait (ms) before doAfterDelay runs its block. */
const val DEFAULT_DELAY_MILLIS = 500L

private var lastBounce: Long? = null
private var job: Job? = null

/** Sets the file's own last bounce time; returns it. */
fun updateLastBounce(time: Long?): Long? {
    lastBounce = time
    return time
}

/** Sets the file's own pending job; returns it. */
fun updateJob(job: Job?): Job? {
    tv.jalvatec.tools.asyncTools.job = job
    return job
}

/**
 * True when the last bounce was less than [time] ms ago: the caller skips its work. Otherwise the
 * bounce time becomes now and the result is false. Without a getter and setter the file's own
 * last bounce is used.
 */
fun deBounce(
    time: Long,
    getLastBounce: (() -> Long)? = null,
    setLastBounce: ((Long) -> Unit)? = null
): Boolean {
    val now = System.currentTimeMillis()
    val last = if (getLastBounce != null) getLastBounce() else lastBounce ?: 0L
    if (now - last < time) return true
    if (setLastBounce != null) setLastBounce(now) else updateLastBounce(now)
    return false
}

fun deBounce(getLastBounce: (() -> Long)? = null, setLastBounce: ((Long) -> Unit)? = null): Boolean =
    deBounce(DEFAULT_DEBOUNCE_MILLIS, getLastBounce, setLastBounce)

/** Runs [block] unless it ran less than [time] ms ago; the receiver keeps the last run's time. */
fun AtomicLong.doWithDebounce(time: Long = DEFAULT_DEBOUNCE_MILLIS, block: () -> Unit) {
    val now = System.currentTimeMillis()
    if (now - get() < time) return
    set(now)
    block()
}

/** Runs [block] once the owner is resumed: now if it is, else on its next resume. */
fun LifecycleOwner.doOnResumed(block: () -> Unit) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        block()
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                source.lifecycle.removeObserver(this)
                block()
            }
        }
    })
}

fun cancelJob(job: Job?) {
    job?.cancel()
}

/** Runs [block] off the main thread. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun doAsync(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.IO, block = block)

/**
 * Cancels the job that [getJob] gives and starts one that runs [block] on the main thread after
 * [delayTimeMillis]: of calls in quick succession only the last one runs.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun doAfterDelay(
    getJob: () -> Job? = { job },
    setJob: (Job?) -> Unit = { updateJob(it) },
    delayTimeMillis: Long = DEFAULT_DELAY_MILLIS,
    block: () -> Unit
) {
    getJob()?.cancel()
    setJob(GlobalScope.launch(Dispatchers.Main) {
        delay(delayTimeMillis)
        block()
    })
}
