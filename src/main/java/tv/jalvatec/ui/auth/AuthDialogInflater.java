/*
 * Picks one of two static handlers by caseId and captures no target. 0 forwards a DialogInterface
 * to LoginFragment.onResendDialogClosed; any other value forwards a LayoutInflater to
 * WrongInstallDialogHelper.inflateWrongInstallBinding.
 */
package tv.jalvatec.ui.auth;

import android.content.DialogInterface;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import tv.jalvatec.ui.main.functionality.WrongInstallDialogHelper;

public final class AuthDialogInflater
implements Function1 {
    /** Selects which handler {@link #invoke} dispatches to. */
    public final int caseId;

    public AuthDialogInflater(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is cast to the type the chosen branch expects, and a wrong type throws
        // ClassCastException.
        switch (this.caseId) {
            case 0: {
                return LoginFragment.onResendDialogClosed((DialogInterface)object);
            }
            default: {
                return WrongInstallDialogHelper.inflateWrongInstallBinding((LayoutInflater)object);
            }
        }
    }
}
