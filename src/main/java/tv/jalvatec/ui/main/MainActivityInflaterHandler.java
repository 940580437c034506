/*
 * Wraps MainActivity.inflateLoadingBinding as a Function1 that takes a LayoutInflater and returns
 * that method's result.
 */
package tv.jalvatec.ui.main;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

public final class MainActivityInflaterHandler implements Function1 {
    @Override
    public final Object invoke(Object inflater) {
        return MainActivity.inflateLoadingBinding((LayoutInflater) inflater);
    }
}
