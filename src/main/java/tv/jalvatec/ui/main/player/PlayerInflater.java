/*
 * Wraps PlayerFragment.inflatePlayerErrorDialogBinding as a Function1 that takes a LayoutInflater
 * and returns that method's result.
 */
package tv.jalvatec.ui.main.player;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

public final class PlayerInflater implements Function1 {
    @Override // Function1
    public final Object invoke(Object p0) {
        return PlayerFragment.inflatePlayerErrorDialogBinding((LayoutInflater) p0);
    }
}
