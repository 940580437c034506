/*
 * Routes a one-argument callback to one of two static handlers, picked by caseId. 0 sends a
 * KeyItem to LoginFragment.handleVerifyKeyItem with a LoginFragment target; any other value sends
 * a DialogInterface to WrongInstallDialogHelper with a Function0 target.
 */
package tv.jalvatec.ui.auth;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tv.jalvatec.adapter.main.home.profile.KeyItem;
import tv.jalvatec.ui.main.functionality.WrongInstallDialogHelper;

public final class AuthClickHandler
implements Function1 {
    /** Selects which handler {@link #invoke} dispatches to. */
    public final int caseId;
    /**
     * Its runtime type must match caseId, since invoke casts it without checking; a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public AuthClickHandler(Object object, int caseId) {
        this.caseId = caseId;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            case 0: {
                return LoginFragment.handleVerifyKeyItem((LoginFragment)this.target, (KeyItem)object);
            }
            default: {
                return WrongInstallDialogHelper.onWrongInstallDismissed((Function0)this.target, (DialogInterface)object);
            }
        }
    }
}
