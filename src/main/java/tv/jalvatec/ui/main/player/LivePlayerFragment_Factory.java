/*
 * Dagger factory for LivePlayerFragment. get resolves a ViewModelProvider.Factory and a Glide
 * RequestManager from the providers stored by create, then passes them to newInstance. No instance
 * is kept, so each get returns a new fragment.
 */
package tv.jalvatec.ui.main.player;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LivePlayerFragment_Factory implements Factory<LivePlayerFragment> {
    private final Provider<RequestManager> requestManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private LivePlayerFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RequestManager> requestManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    public static LivePlayerFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RequestManager> requestManagerProvider) {
        return new LivePlayerFragment_Factory(viewModelFactoryProvider, requestManagerProvider);
    }

    /**
     * Builds the fragment straight from already resolved values and bypasses the providers.
     */
    public static LivePlayerFragment newInstance(ViewModelProvider.Factory factory, RequestManager requestManager) {
        return new LivePlayerFragment(factory, requestManager);
    }

    @Override
    public LivePlayerFragment get() {
        // The providers are read in constructor order: view model factory first, then request
        // manager.
        return newInstance(this.viewModelFactoryProvider.get(), this.requestManagerProvider.get());
    }
}
