/*
 * A MutableLiveData that emits null at a fixed interval while it has active observers. onActive
 * launches a FixRateDoTaskCoroutine on a Default-dispatcher scope, and that loop stops by itself
 * once hasActiveObservers turns false. Both flags are fixed at true, so every tick goes through
 * postValue on the main scope. Both scopes only print failures.
 */
package app.norrino

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FixRateRepeaterLiveData2<T>(
    val intervalMillis: Long,
) : MutableLiveData<T>() {

    val repeating: Boolean = true

    val asyncPost: Boolean = true

    private val ioScope: CoroutineScope

    val mainScope: CoroutineScope

    init {
        // Both scopes share one handler that only prints failures.
        val exceptionHandler = CoroutineExceptionHandler { _, t -> t.printStackTrace() }
        ioScope = CoroutineScope(Dispatchers.Default + exceptionHandler)
        mainScope = CoroutineScope(Dispatchers.Main + exceptionHandler)
    }

    private var activeJob: Job? = null

    override fun onActive() {
        super.onActive()
        activeJob.let {
            if (it?.isActive == true) {
                // Cancelling a still-running loop first keeps one ticking job per activation, even
                // when onActive repeats.
                activeJob?.cancel()
            }
        }
        if (repeating) {
            activeJob = ioScope.launch {
                FixRateDoTaskCoroutine(
                    this@FixRateRepeaterLiveData2 as FixRateRepeaterLiveData2<Any>
                ).run()
            }
        }
    }
}
