package tv.jalvatec.ui.main.player;

import android.view.LayoutInflater;

import on.l_2;

/**
 * The argument must be a LayoutInflater or the cast throws.
 */
public final class PlayerInflater implements l_2 {
    @Override // on.l_2
    public final Object invoke(Object p0) {
        return PlayerFragment.inflatePlayerErrorDialogBinding((LayoutInflater) p0);
    }
}
