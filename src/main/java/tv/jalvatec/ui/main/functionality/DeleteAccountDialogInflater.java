/*
 * Wraps ExitOrDeleteAccountDialogHelperKt.inflateDeleteDialogBinding as a Function1 that takes a
 * LayoutInflater and returns that method's result.
 */
package tv.jalvatec.ui.main.functionality;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

public final class DeleteAccountDialogInflater implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return ExitOrDeleteAccountDialogHelperKt.inflateDeleteDialogBinding((LayoutInflater) o);
    }
}
