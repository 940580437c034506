/*
 * Shared base for the app's activities. It applies a theme before the activity is created, lets
 * subclasses take over back and key-up handling, and runs an exit sequence on back. The static
 * createdActivity counter tracks started activities across all subclasses, so the player-progress
 * and network hooks are attached when the first one starts and detached, along with any showing
 * retry dialog, when the last one stops. onStart and onStop must stay paired for the counter to
 * stay correct.
 */
package tv.jalvatec.ui

import analytics.logUserBack
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import ir.telvovio.networkmonitor.BroadCastReceiver.NetworkChangeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import tv.jalvatec.R
import tv.jalvatec.TWApplication
import tv.jalvatec.utils.commons.checkDoubleBack
import tv.jalvatec.utils.commons.initNetworkErrorDialog
import tv.jalvatec.utils.commons.analytics.Analytics
import observer.PlayerProgressObserver
import retry.ActivityObserver
import retry.RetryHelper

abstract class BaseActivity : AppCompatActivity() {

    /**
     * When set and returning true, this consumes the key-up event. When it is null or returns
     * false, the platform handling runs.
     */
    var onKeyUpPressListener:((Int, KeyEvent?)->Boolean)? = null

    @JvmName("assignOnKeyUpPressListener")
    fun setOnKeyUpPressListener(listener: ((Int, KeyEvent?) -> Boolean)?) {
        onKeyUpPressListener = listener
    }

    companion object {
        /**
         * Shared by all activities. It is set back to true on the exit path in onBackPressed.
         */
        var startingUp = AtomicBoolean(true)

        /**
         * Number of started, not yet stopped, activities across every subclass. The first-started
         * and last-stopped checks in onStart and onStop depend on it.
         */
        var createdActivity = 0
    }

    abstract fun injectComponent()

    open fun doBeforeFinishWorks() {

    }

    /**
     * @return true if you should override functionality of BackButton
     */
    open fun doBackButtonWorks() = false

    override fun onBackPressed() {
        Analytics.iAnalyticsInstance.logUserBack()
        // A subclass that returns true fully replaces the exit path below. The back event has
        // already been logged at this point.
        if (doBackButtonWorks()) return
        // The exit block is handed to checkDoubleBack, which decides whether it runs.
        checkDoubleBack(this) {
            doBeforeFinishWorks()
            startingUp.set(true)
            Analytics.iAnalyticsInstance.sendEvent("app_exit")
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as TWApplication).appComponent.inject(this)
        // The theme is set before super.onCreate, so it is in place before any views are inflated.
        applyTheme()
        super.onCreate(savedInstanceState)
        initNetworkErrorDialog(this)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (onKeyUpPressListener?.invoke(keyCode, event) == true){
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onStart() {
        super.onStart()

        // Only the transition from zero started activities attaches observers. Switching between
        // activities keeps the count above zero and skips this.
        if (createdActivity == 0) {
            PlayerProgressObserver.getInstance().addObserver(this)
            NetworkChangeReceiver.checkNetwork(this)
            PlayerProgressObserver.getInstance().observe(this, ActivityObserver(this))
        }
        createdActivity++

    }

    override fun onStop() {
        super.onStop()
        createdActivity--

        if (createdActivity == 0) {
            RetryHelper.dialog?.let {
                if (it.isShowing) {
                    try {
                        RetryHelper.dialog?.dismiss()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }

            PlayerProgressObserver.getInstance().apply {
                removeObserver(this@BaseActivity)
            }
        }
    }

    abstract fun getThemeFromPrefrence(): String?

    fun setAppTheme(theme: String?) {
        // Only "dark_theme" selects DarkTheme. Any other value, including null, gives WhiteTheme.
        when (theme) {
            "dark_theme" -> {
                setTheme(R.style.DarkTheme)
            }
            else -> {
                setTheme(R.style.WhiteTheme)
            }
        }
    }

    internal open fun applyTheme() {
        setAppTheme(getThemeFromPrefrence())
    }
}
