/*
 * Builds AuthFragmentFactory objects for Dagger from two providers, a ViewModelProvider.Factory
 * and a Glide RequestManager. create() stores the providers, and each get() resolves both and
 * hands them to newInstance, which calls the constructor, so no instance is cached here.
 */
package tv.jalvatec.fragmentfactory.auth;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthFragmentFactory_Factory implements Factory<AuthFragmentFactory> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<RequestManager> requestManagerProvider;

    private AuthFragmentFactory_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RequestManager> requestManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    public static AuthFragmentFactory_Factory create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RequestManager> requestManagerProvider) {
        return new AuthFragmentFactory_Factory(viewModelFactoryProvider, requestManagerProvider);
    }

    /**
     * Usable without providers when both dependencies are already at hand; the arguments go to the
     * constructor in this order with no null check here.
     */
    public static AuthFragmentFactory newInstance(ViewModelProvider.Factory viewModelFactory,
            RequestManager requestManager) {
        return new AuthFragmentFactory(viewModelFactory, requestManager);
    }

    @Override
    public AuthFragmentFactory get() {
        // Both providers are resolved, in declaration order, on every call.
        return newInstance(viewModelFactoryProvider.get(), requestManagerProvider.get());
    }
}
