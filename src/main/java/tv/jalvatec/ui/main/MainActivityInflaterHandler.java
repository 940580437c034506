package tv.jalvatec.ui.main;

import android.view.LayoutInflater;

import on.l_2;

/**
 * Hands the inflater to MainActivity; other argument types throw ClassCastException.
 */
public final class MainActivityInflaterHandler implements l_2 {
    @Override
    public final Object invoke(Object p0) {
        return MainActivity.inflateLoadingBinding((LayoutInflater) p0);
    }
}
