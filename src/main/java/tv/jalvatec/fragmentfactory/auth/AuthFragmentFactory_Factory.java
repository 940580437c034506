package tv.jalvatec.fragmentfactory.auth;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import vk.c_2;
import vk.g_2;

/**
 * Creates a new AuthFragmentFactory on every get(); nothing is cached here, so any sharing of the
 * view-model factory or RequestManager depends on what the providers return.
 */
public final class AuthFragmentFactory_Factory implements c_2<AuthFragmentFactory> {
    private final g_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final g_2<RequestManager> requestManagerProvider;

    private AuthFragmentFactory_Factory(g_2<ViewModelProvider.Factory> viewModelFactoryProvider,
            g_2<RequestManager> requestManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    public static AuthFragmentFactory_Factory create(
            g_2<ViewModelProvider.Factory> viewModelFactoryProvider,
            g_2<RequestManager> requestManagerProvider) {
        return new AuthFragmentFactory_Factory(viewModelFactoryProvider, requestManagerProvider);
    }

    public static AuthFragmentFactory newInstance(ViewModelProvider.Factory viewModelFactory,
            RequestManager requestManager) {
        return new AuthFragmentFactory(viewModelFactory, requestManager);
    }

    @Override
    public AuthFragmentFactory get() {
        // Both providers are asked once per call, in constructor order.
        return newInstance(viewModelFactoryProvider.get(), requestManagerProvider.get());
    }
}
