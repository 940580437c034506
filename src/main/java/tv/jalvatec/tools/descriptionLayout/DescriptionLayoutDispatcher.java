/*
 * Packs two unrelated callbacks into one Function1, casting the argument to the type the chosen
 * callback expects.
 */
package tv.jalvatec.tools.descriptionLayout;

import android.view.LayoutInflater;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

import tv.jalvatec.ui.main.functionality.ExitOrDeleteAccountDialogHelperKt;

public final class DescriptionLayoutDispatcher implements Function1 {
    public final int selector;

    public DescriptionLayoutDispatcher(int selector) {
        this.selector = selector;
    }

    // The selector given at construction decides which callback runs
    @Override
    public final Object invoke(Object o) {
        switch (selector) {
            case 0:
                return DescriptionLayoutHelper.storeJob((Job) o);
            // Any selector other than 0, such as 1 or -3, lands here, so the argument must then be
            // a LayoutInflater.
            default:
                return ExitOrDeleteAccountDialogHelperKt.inflateDeleteAccountConfirmDialog((LayoutInflater) o);
        }
    }
}
