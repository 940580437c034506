package tv.jalvatec.ui.main;

import android.content.DialogInterface;

import on.l_2;

/**
 * The argument must be a DialogInterface or the cast throws.
 */
public final class MainActivityDialogHandler implements l_2 {
    @Override
    public final Object invoke(Object p0) {
        return MainActivity.onLoadingDialogDismissed((DialogInterface) p0);
    }
}
