/*
 * Shows a non-cancelable SSL handshake error dialog whose one button opens system settings, closes
 * the dialog and finishes the activity's task affinity.
 */
package tv.jalvatec.ui.main.functionality

import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import tv.jalvatec.databinding.SslHandshakeErrorDialogBinding
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.tools.dialog.showDialog
import tv.jalvatec.utils.tools.openSystemSetting

private fun initSettingButton(
    fragment: Fragment,
    btnSetting: TextView,
    dialog: Dialog
) {
    btnSetting.apply {
        WrongInstallDialogHelper.setDialogButtonFocusEffect(this)
        setOnClickListener {
            fragment.openSystemSetting()
            dialog.closeDialog()
            fragment.activity?.finishAffinity()
        }
        // The button takes focus at once. The shared focus effect turns its text black while
        // focused.
        requestFocus()
    }
}
fun Fragment.showSSLHandshakeErrorDialog() {
    showDialog(
        requireContext(),
        inflaterNew = { SslHandshakeErrorDialogBinding.inflate(it) },
        cancelable = false
    ) { dialog, binding ->
        val btnSetting = binding.btnSetting
        initSettingButton(this, btnSetting, dialog)
    }
}

/**
 * requireActivity throws if the fragment is not attached.
 */
private fun Fragment.openSystemSetting() = requireActivity().openSystemSetting()
