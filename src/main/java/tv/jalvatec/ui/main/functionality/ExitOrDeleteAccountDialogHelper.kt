/*
 * Builds the account-exit flow on a FragmentActivity. A chooser dialog offers logout or account
 * deletion, and each choice opens its own confirmation dialog. Each confirmation runs the caller's
 * callback and logs an analytics event. Focus listeners make button text (and, for the delete
 * button, its icon tint) black while focused and white otherwise. Every dialog puts initial focus
 * on its main action button.
 */
package tv.jalvatec.ui.main.functionality

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import tv.jalvatec.R
import tv.jalvatec.databinding.DeleteAccountConfirmDialogBinding
import tv.jalvatec.databinding.LogoutConfirmDialogBinding
import tv.jalvatec.databinding.LogoutDeleteAccountDialogBinding
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialog
import tv.jalvatec.utils.commons.analytics.Analytics
import tv.jalvatec.utils.tools.setColorFilterSrcIn

/**
 * Installing a listener replaces any focus listener already on the button. A null button means
 * nothing is set up, and a null image means only the text colour changes.
 */
fun setButtonAndImageFocusEffect(button: TextView?, imageView: ImageView?) {
    button?.setOnFocusChangeListener { v, hasFocus ->
        val context = button.context
        if (hasFocus) {
            button.setTextColor(ContextCompat.getColor(context, R.color.black))
            imageView?.let { setColorFilterSrcIn(it, R.color.black) }
        } else {
            button.setTextColor(ContextCompat.getColor(context, R.color.white))
            imageView?.let { setColorFilterSrcIn(it, R.color.white) }
        }
    }
}

fun setDialogButtonFocusEffect(button: TextView?) {
    button?.setOnFocusChangeListener { v, hasFocus ->
        val context = button.context
        if (hasFocus) {
            button.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            button.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }
}

/**
 * Private, so it is reached only from the chooser's delete button, which passes the caller's
 * deleteAccount callback through unchanged.
 */
private fun FragmentActivity.showDeleteAccountConfirmDialog(deleteAccount: () -> Unit) {
    showDialog(
        this,
        { DeleteAccountConfirmDialogBinding.inflate(it) },
        cancellable = true
    ) { dialog, binding ->
        setDialogButtonFocusEffect(binding.btnCancel)
        setDialogButtonFocusEffect(binding.btnDeleteAccount)
        binding.btnBack.setOnClickListener { closeDialog(dialog) }
        binding.btnCancel.setOnClickListener { closeDialog(dialog) }
        // The callback runs before the event is logged. This handler does not call closeDialog, so
        // the dialog stays open unless the callback closes it.
        binding.btnDeleteAccount.setOnClickListener {
            deleteAccount.invoke()
            Analytics.iAnalyticsInstance.logEvent("delete_account")
        }
        // Focus starts on the delete button, so a D-pad select right away confirms deletion.
        binding.btnDeleteAccount.requestFocus()
    }
}

private fun FragmentActivity.showLogoutConfirmDialog(exitAccount: () -> Unit) {
    showDialog(
        this,
        { LogoutConfirmDialogBinding.inflate(it) },
        cancellable = true
    ) { dialog, binding ->
        setDialogButtonFocusEffect(binding.btnCancel)
        setDialogButtonFocusEffect(binding.btnExitAccount)
        binding.btnBack.setOnClickListener { closeDialog(dialog) }
        // Only Cancel logs logout_cancel; Back closes the dialog without logging.
        binding.btnCancel.setOnClickListener {
            closeDialog(dialog)
            Analytics.iAnalyticsInstance.logEvent("logout_cancel")
        }
        // As with deletion, this handler does not close the dialog itself; the callback runs
        // first, then logout_complete is logged.
        binding.btnExitAccount.setOnClickListener {
            exitAccount.invoke()
            Analytics.iAnalyticsInstance.logEvent("logout_complete")
        }
        binding.btnExitAccount.requestFocus()
    }
}

fun FragmentActivity.showLogoutOrDeleteAccountDialog(
    exitAccount: () -> Unit,
    deleteAccount: () -> Unit
) {
    showDialog(
        this,
        { LogoutDeleteAccountDialogBinding.inflate(it) },
        cancellable = true
    ) { dialog, binding ->
        setDialogButtonFocusEffect(binding.btnCancel)
        // The delete button is the only chooser button whose icon is recoloured along with its
        // text.
        setButtonAndImageFocusEffect(binding.btnDeleteAccount, binding.imgDeleteAccount)
        setDialogButtonFocusEffect(binding.btnExitAccount)
        binding.btnBack.setOnClickListener { closeDialog(dialog) }
        binding.btnCancel.setOnClickListener { closeDialog(dialog) }
        // The delete path logs nothing at this step, unlike the logout path below, which logs
        // logout_attempt before confirmation.
        binding.btnDeleteAccount.setOnClickListener { showDeleteAccountConfirmDialog(deleteAccount) }
        binding.btnExitAccount.setOnClickListener {
            showLogoutConfirmDialog(exitAccount)
            Analytics.iAnalyticsInstance.logEvent("logout_attempt")
        }
        binding.btnExitAccount.requestFocus()
    }
}
