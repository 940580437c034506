/*
 * Stateless no-argument function that returns whatever LoginFragment.sendIntroPageView returns.
 */
package tv.jalvatec.ui.auth;

import kotlin.jvm.functions.Function0;

public final class LoginFragmentSupplier
implements Function0 {
    public LoginFragmentSupplier() {
    }

    @Override
    public final Object invoke() {
        return LoginFragment.sendIntroPageView();
    }
}
