/*
 * Stateless one-argument function: it casts its argument to LayoutInflater and returns the result
 * of LoginFragment.inflateResendBinding.
 */
package tv.jalvatec.ui.auth;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

public final class LoginViewCreator
implements Function1 {
    public LoginViewCreator() {
    }

    @Override
    public final Object invoke(Object object) {
        return LoginFragment.inflateResendBinding((LayoutInflater)object);
    }
}
