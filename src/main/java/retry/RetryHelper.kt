package retry

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import ir.telvovio.networkmonitor.BroadCastReceiver.NetworkChangeReceiver
import observer.PlayerProgressObserver
import tv.jalvatec.R

/**
 * Runs [call] again after a failed request: up to [retryCount] attempts, [interval] seconds apart.
 * An attempt goes through [liveData] when one is set, so it reaches the observer only while the
 * owner is active. When the attempts run out the network error dialog is shown, and its button
 * runs every helper still waiting.
 */
class RetryHelper(val context: Context) {

    var retryCount = 3

    /** Seconds between two attempts. */
    var interval = 5L

    var call: (() -> Unit)? = null

    /** The same action as [call], under the name some callers use. */
    var callback: (() -> Unit)?
        get() = call
        set(value) {
            call = value
        }

    var liveData: RetryLiveData? = null

    private var attempts = 0

    private val handler = Handler(Looper.getMainLooper())

    private val attempt = Runnable { runCall() }

    private fun runCall() {
        liveData?.let { it.value = CALL } ?: call?.invoke()
    }

    /**
     * Schedules the next attempt when [needed] is true. Nothing is scheduled while retries are
     * blocked; while the network error dialog shows, the call waits for its button.
     */
    fun retry(needed: Boolean) {
        if (!needed || blocked) return
        handler.removeCallbacks(attempt)
        if (attempts < retryCount && !isShowing) {
            attempts++
            handler.postDelayed(attempt, interval * 1000)
        } else {
            waiting.add(this)
            showDialog(PlayerProgressObserver.getInstance().currentActivity ?: context)
        }
    }

    fun setRetryNeeded(needed: Boolean) = retry(needed)

    /** Forgets the attempts made so far and drops a pending one. */
    fun reset() {
        handler.removeCallbacks(attempt)
        attempts = 0
        waiting.remove(this)
    }

    fun retrySucceed() = reset()

    fun cancel() = reset()

    fun cancelRetry() = reset()

    /** Stops this helper for good: nothing pending, and no action left to run. */
    fun release() {
        reset()
        call = null
        liveData = null
    }

    companion object {
        const val CALL = "call"

        /** While true, no attempt is scheduled and the dialog is not shown. */
        @JvmStatic
        var blocked = false

        @JvmStatic
        var layoutRes = 0

        @JvmStatic
        var isShowing = false

        @JvmStatic
        var dialog: Dialog? = null

        /** The same dialog as [dialog]. */
        @JvmStatic
        val retryDialog: Dialog?
            get() = dialog

        private val waiting = LinkedHashSet<RetryHelper>()

        /** Runs every helper whose attempts ran out, with its attempts counted afresh. */
        fun retryWaiting() {
            val helpers = waiting.toList()
            waiting.clear()
            helpers.forEach {
                it.attempts = 0
                it.runCall()
            }
        }

        /**
         * Shows the network error dialog from [layoutRes] on [context], once; its button closes it,
         * runs the waiting helpers and checks the network again (the dialog comes back while it is
         * still gone). A context that cannot hold a dialog shows nothing.
         */
        fun showDialog(context: Context) {
            if (blocked || isShowing || layoutRes == 0) return
            try {
                val newDialog = Dialog(context, R.style.FullScreenDialogStyle)
                newDialog.setContentView(layoutRes)
                newDialog.setCancelable(false)
                newDialog.findViewById<View>(R.id.btnClose)?.apply {
                    setOnClickListener {
                        dismissDialog()
                        retryWaiting()
                        NetworkChangeReceiver.checkNetwork(context)
                    }
                    requestFocus()
                }
                newDialog.setOnDismissListener {
                    if (dialog === newDialog) {
                        isShowing = false
                        dialog = null
                    }
                }
                newDialog.show()
                dialog = newDialog
                isShowing = true
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }

        fun dismissDialog() {
            try {
                dialog?.takeIf { it.isShowing }?.dismiss()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            dialog = null
            isShowing = false
        }
    }
}
