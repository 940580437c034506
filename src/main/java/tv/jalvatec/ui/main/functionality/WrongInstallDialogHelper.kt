/*
 * Shows a dialog that offers to launch or install the correct package, or to skip after
 * confirmation. A first call on a non-portrait activity only requests portrait and returns, so the
 * dialog shows on a later call made in portrait. Before showing, RetryHelper is blocked and its
 * open dialog dismissed. The singleton's skipped flag stops any further showing, keeps the dismiss
 * callback from calling closeApp, and comes with a switch back to landscape.
 */
package tv.jalvatec.ui.main.functionality

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import retry.RetryHelper

import tv.jalvatec.R
import tv.jalvatec.databinding.WrongInstallDialogBinding
import tv.jalvatec.databinding.WrongInstallSkipConfirmDialogBinding
import tv.jalvatec.tools.asyncTools.doOnResumed
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialog
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.tools.launchApp
import tv.jalvatec.utils.tools.openBrowser
import tv.jalvatec.utils.tools.openMarket

object WrongInstallDialogHelper {
    /**
     * Set only in handleSkipButtonClick and never reset here, so it lasts as long as this object.
     */
    private var skipped: Boolean = false

    /**
     * dialog is the confirmation and wrongInstallDialog the main one. skipped is set before either
     * dismiss, so the main dialog's callback sees true if it runs on dismissal.
     */
    private fun handleSkipButtonClick(fragmentActivity: AppCompatActivity, dialog: Dialog, wrongInstallDialog: Dialog) {
        Analytics.iAnalyticsInstance.sendEvent("wrong_install_skipped")
        fragmentActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        skipped = true
        dialog.dismiss()
        wrongInstallDialog.dismiss()
    }


    /**
     * Each fallback runs only if the step before it returned false: launch the package, then the
     * market page, then the browser.
     */
    private fun installCorrectApp(activity: AppCompatActivity) {
        if (!launchApp(activity, "net.jalvatec"))
            if (!openMarket(activity, "net.jalvatec"))
                openBrowser(activity, "http://www.tvapp.example")
    }

    /**
     * The page-view event waits until the activity is resumed.
     */
    private fun sendPageViewEvent(activity: AppCompatActivity) {
        activity.doOnResumed {
            Analytics.analyticsHelper.sendPageViewEvent(Analytics.Page.WRONG_INSTALL)
        }
    }

    /**
     * Back and cancel close only this confirmation and leave the main dialog up. Skip starts
     * focused.
     */
    private fun showSkipConfirmDialog(activity: AppCompatActivity, wrongInstallDialog: Dialog) {
        showDialog(
            activity,
            inflaterNew = { WrongInstallSkipConfirmDialogBinding.inflate(it) },
            cancelable = true
        ) { dialog, binding ->
            binding.run {
                setDialogButtonFocusEffect(btnCancel)
                setDialogButtonFocusEffect(btnSkip)

                btnBack.setOnClickListener { dialog.closeDialog() }
                btnCancel.setOnClickListener { dialog.closeDialog() }
                btnSkip.setOnClickListener { handleSkipButtonClick(activity, dialog, wrongInstallDialog) }

                btnSkip.requestFocus()
            }
        }
    }

    fun isSkipped(): Boolean {
        return skipped
    }
    fun setDialogButtonFocusEffect(button: TextView?) {
        // This replaces any earlier focus listener on the button. A null button is ignored.
        button?.setOnFocusChangeListener { view, hasFocus ->
            val context = view.context
            if (hasFocus) {
                button.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                button.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    fun showWrongInstallDialog(
        activity: AppCompatActivity,
        closeApp: (() -> Unit)?,
    ) {
        if (skipped) return
        if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }
        RetryHelper.blocked = true

        // Close the retry dialog if it is still on screen
        if (RetryHelper.retryDialog?.isShowing == true) {
            if (RetryHelper.retryDialog?.isShowing == true) {
                // An IllegalArgumentException from dismiss is printed and ignored, so the
                // wrong-install dialog still shows.
                try {
                    RetryHelper.retryDialog?.dismiss()

                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }


        // The third argument calls closeApp only while skipped is false.
        showDialog(
            activity,
            { WrongInstallDialogBinding.inflate(it) },
            { if (!skipped) closeApp?.invoke() },
        ) { dialog, binding ->
            sendPageViewEvent(activity)
            binding.buttonInstall.setOnClickListener {
                Analytics.iAnalyticsInstance.sendEvent("wrong_install_handled")
                installCorrectApp(activity)
            }

            binding.buttonSkip.setOnClickListener {
                // The main dialog is passed along so a confirmed skip can dismiss both.
                showSkipConfirmDialog(activity, dialog)
            }

        }

    }
}

/**
 * These three wrappers turn the two-argument calls in installCorrectApp into calls on the activity
 * extensions. launchApp and openMarket results are tested as Booleans there.
 */
private fun launchApp(activity: AppCompatActivity, packageName: String) = activity.launchApp(packageName)

private fun openMarket(activity: AppCompatActivity, packageName: String) = activity.openMarket(packageName)

private fun openBrowser(activity: AppCompatActivity, url: String) = activity.openBrowser(url)
