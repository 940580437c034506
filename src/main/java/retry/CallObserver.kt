package retry

import androidx.lifecycle.Observer

/** Runs [call] for every attempt a RetryLiveData delivers. */
class CallObserver(val call: () -> Unit) : Observer<String> {
    override fun onChanged(value: String) {
        call()
    }
}
