/*
 * Wraps MainActivity.onLoadingDialogDismissed as a Function1, casting the argument to
 * DialogInterface and returning that method's result.
 */
package tv.jalvatec.ui.main;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class MainActivityDialogHandler implements Function1 {
    @Override
    public final Object invoke(Object dialog) {
        return MainActivity.onLoadingDialogDismissed((DialogInterface) dialog);
    }
}
