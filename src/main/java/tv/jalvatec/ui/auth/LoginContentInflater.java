/*
 * Stateless one-argument function: it casts its argument to LayoutInflater and returns the result
 * of LoginFragment.inflateIntroBinding.
 */
package tv.jalvatec.ui.auth;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

public final class LoginContentInflater
implements Function1 {
    public LoginContentInflater() {
    }

    @Override
    public final Object invoke(Object object) {
        return LoginFragment.inflateIntroBinding((LayoutInflater)object);
    }
}
