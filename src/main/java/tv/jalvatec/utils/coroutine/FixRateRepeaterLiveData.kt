/*
 * A LiveData that refreshes its value by calling a supplied retriever, repeating every
 * repeatMillis while it is enabled and has active observers. onActive and enable both start the
 * loop through doTask. disable only clears the flag that the loop checks. cancelCoroutineScope
 * stops both scopes and swaps in fresh ones, so the loop can start again later.
 */
package tv.jalvatec.utils.coroutine

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FixRateRepeaterLiveData<T : Any>(
    val repeatMillis: Long
) : MutableLiveData<T>() {

    private var updateValue: (() -> T)? = null

    private var enable: Boolean = true
    val isEnable: Boolean get() = enable

    var onEnableChange: ((Boolean) -> Unit)? = null

    private var updateOnMainThread: Boolean = true

    /**
     * Cancels any running loop first so repeated calls don't stack loops. With repeatMillis of
     * zero or less, it updates once only.
     */
    private fun doTask() {
        loopTask?.apply {
            if (isActive) cancel()
        }
        if (enable) {
            loopTask = defaultCoroutineScope.launch {
                if (repeatMillis <= 0) {
                    updateValue()
                } else {
                    // There is no onInactive override, so after the last observer leaves, the loop
                    // stops only at this check, up to one delay later.
                    while (hasActiveObservers() && enable) {
                        updateValue()
                        delay(repeatMillis)
                    }
                }
            }
        }
    }

    // Coroutine scopes for doing updateValue (On Main Thread or Default)
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    }
    /**
     * Must stay below coroutineExceptionHandler, which getDefaultScope reads during
     * initialization. Each scope has a plain Job, so an exception escaping one launch cancels that
     * scope until cancelCoroutineScope replaces it.
     */
    private var defaultCoroutineScope: CoroutineScope = getDefaultScope()
    private var mainCoroutineScope: CoroutineScope = getMainCoroutineScope()

    private fun getDefaultScope(): CoroutineScope = CoroutineScope(Dispatchers.Default.plus(coroutineExceptionHandler))

    private fun getMainCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Main.plus(coroutineExceptionHandler))

    private var loopTask: Job? = null

    private fun updateValue() {
        if (updateOnMainThread) {
            mainCoroutineScope.launch {
                // Here updateValue is the lambda property, not this method. It runs on the main
                // thread, and null is posted if no retriever has been set.
                postValue(updateValue?.invoke())
            }
        } else {
            value = updateValue?.invoke()
        }
    }

    fun cancelCoroutineScope() {
        enable = false
        // The != false check also cancels when the context holds no Job.
        if (defaultCoroutineScope.coroutineContext[Job]?.isActive != false) {
            defaultCoroutineScope.cancel()
        }
        if (mainCoroutineScope.coroutineContext[Job]?.isActive != false) {
            mainCoroutineScope.cancel()
        }
        defaultCoroutineScope = getDefaultScope()
        mainCoroutineScope = getMainCoroutineScope()
    }

    fun disable() {
        // Unlike cancelCoroutineScope, this notifies onEnableChange but leaves the running loop to
        // end at its next check.
        enable = false
        onEnableChange?.invoke(false)
    }

    fun enable() {
        enable = true
        onEnableChange?.invoke(true)
        doTask()
    }

    // ---- Override Methods ---------------------------------------------------------------------

    override fun onActive() {
        super.onActive()
        doTask()
    }

    // ---- Internal Values Setter ---------------------------------------------------------------

    fun setValueRetriever(updateValue: () -> T) {
        this.updateValue = updateValue
    }
}
