package observer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import retry.ActivityObserver

/**
 * The app's network state (true while the network is usable), and the started activities a
 * network error can be shown on. Once it follows the application (from the network monitor's
 * registration or the first activity added), each activity started is added and observes the
 * state, each one stopped is dropped, so the activity in front is always the last one.
 */
class PlayerProgressObserver private constructor() : MutableLiveData<Boolean>() {

    private val activities = ArrayList<WeakReference<Activity>>()

    private var followed: Application? = null

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            addObserver(activity)
            if (activity is LifecycleOwner) observe(activity, ActivityObserver(activity))
        }

        override fun onActivityStopped(activity: Activity) = removeObserver(activity)

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun addObserver(activity: Activity) {
        removeObserver(activity)
        activities.add(WeakReference(activity))
        follow(activity.application)
    }

    /** Follows the activities of [application] from now on, once per application. */
    fun follow(application: Application) {
        if (followed === application) return
        followed?.unregisterActivityLifecycleCallbacks(activityCallbacks)
        followed = application
        application.registerActivityLifecycleCallbacks(activityCallbacks)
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
