/*
 * Fills the two injectable fields of an AuthActivity that already exists, instead of building one.
 * create wraps two providers; injectMembers then pulls one value from each and hands it to a
 * static setter that writes straight into the activity's field.
 */
package tv.jalvatec.ui.auth;

import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AuthActivity_MembersInjector
implements MembersInjector<AuthActivity> {
    private final Provider<FragmentFactory> fragmentFactoryProvider;
    private final Provider<ViewModelProvider.Factory> providerFactoryProvider;

    /**
     * Private, so create is the only way to get an injector.
     */
    private AuthActivity_MembersInjector(Provider<FragmentFactory> fragmentFactoryProvider, Provider<ViewModelProvider.Factory> providerFactoryProvider) {
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.providerFactoryProvider = providerFactoryProvider;
    }

    public static MembersInjector<AuthActivity> create(Provider<FragmentFactory> fragmentFactoryProvider, Provider<ViewModelProvider.Factory> providerFactoryProvider) {
        return new AuthActivity_MembersInjector(fragmentFactoryProvider, providerFactoryProvider);
    }

    /**
     * The static setters can also be called alone, setting one field with a value obtained
     * elsewhere.
     */
    public static void injectFragmentFactory(AuthActivity authActivity, FragmentFactory fragmentFactory) {
        authActivity.fragmentFactory = fragmentFactory;
    }

    public static void injectProviderFactory(AuthActivity authActivity, ViewModelProvider.Factory providerFactory) {
        authActivity.providerFactory = providerFactory;
    }

    /**
     * Each call asks both providers again, and the fragment factory is set before the view model
     * factory; if a provider throws, fields set earlier stay set.
     */
    public void injectMembers(AuthActivity authActivity) {
        AuthActivity_MembersInjector.injectFragmentFactory(authActivity, this.fragmentFactoryProvider.get());
        AuthActivity_MembersInjector.injectProviderFactory(authActivity, this.providerFactoryProvider.get());
    }
}
