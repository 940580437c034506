/*
 * Stateless one-argument function: it casts its argument to LayoutInflater and returns the result
 * of LoginFragment.inflateSessionListBinding.
 */
package tv.jalvatec.ui.auth;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

public final class LoginInflater
implements Function1 {
    public LoginInflater() {
    }

    @Override
    public final Object invoke(Object object) {
        return LoginFragment.inflateSessionListBinding((LayoutInflater)object);
    }
}
