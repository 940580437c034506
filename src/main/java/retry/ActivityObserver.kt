package retry

import android.app.Activity
import androidx.lifecycle.Observer
import observer.PlayerProgressObserver

/**
 * Follows the network state: when it is lost the network error dialog is shown on the activity in
 * front (or [activity]); when it is back the dialog is closed and the waiting helpers run. Two
 * observers of the same activity are equal, so an activity observes the state once.
 */
data class ActivityObserver(val activity: Activity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            RetryHelper.dismissDialog()
            RetryHelper.retryWaiting()
        } else {
            val front = PlayerProgressObserver.getInstance().currentActivity ?: activity
            if (!front.isFinishing) RetryHelper.showDialog(front)
        }
    }
}
