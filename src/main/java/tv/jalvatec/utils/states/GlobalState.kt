/*
 * Holds one LiveData value that any thread can update, exposed read-only through state.
 */
package tv.jalvatec.utils.states

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class GlobalState<T> {
    private val stateData: MutableLiveData<T>

    val state: LiveData<T>
        get() = stateData

    fun postState(value: T) {
        stateData.postValue(value)
    }
    fun setState(value: T) {

        // On the main thread the value is set at once; on other threads it is posted, because
        // setValue must run on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            stateData.setValue(value)
        } else {
            postState(value)
        }
    }

    class Builder<T> {

        fun build(): GlobalState<T> {
            return GlobalState()
        }
    }

    init {
        stateData = MutableLiveData()
    }
}
