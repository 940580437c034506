package observer

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference

/**
 * The app's network state (true while the network is usable), and the started activities a
 * network error can be shown on.
 */
class PlayerProgressObserver private constructor() : MutableLiveData<Boolean>() {

    private val activities = ArrayList<WeakReference<Activity>>()

    fun addObserver(activity: Activity) {
        removeObserver(activity)
        activities.add(WeakReference(activity))
    }

    fun removeObserver(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    /** The last added activity still alive. */
    val currentActivity: Activity?
        get() = activities.lastOrNull { it.get() != null }?.get()

    companion object {
        private val shared by lazy { PlayerProgressObserver() }

        @JvmStatic
        fun getInstance(): PlayerProgressObserver = shared
    }
}
