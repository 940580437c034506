package tv.jalvatec.ui.main.functionality;

import android.view.LayoutInflater;

import on.l_2;

/**
 * The argument must be a LayoutInflater or the cast throws.
 */
public final class DeleteAccountDialogInflater implements l_2 {
    @Override
    public final Object invoke(Object o) {
        return ExitOrDeleteAccountDialogHelperKt.inflateDeleteDialogBinding((LayoutInflater) o);
    }
}
