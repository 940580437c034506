/*
 * Dagger factory for PlayerFragment. create stores the two providers, and get pulls a
 * ViewModelProvider.Factory and a RequestManager from them to construct the fragment through
 * newInstance. Nothing is cached, so each get yields a new PlayerFragment.
 */
package tv.jalvatec.ui.main.player;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerFragment_Factory implements Factory<PlayerFragment> {
    private final Provider<RequestManager> requestManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private PlayerFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RequestManager> requestManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    public static PlayerFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RequestManager> requestManagerProvider) {
        return new PlayerFragment_Factory(viewModelFactoryProvider, requestManagerProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the fragment directly, without
     * providers.
     */
    public static PlayerFragment newInstance(ViewModelProvider.Factory factory, RequestManager requestManager) {
        return new PlayerFragment(factory, requestManager);
    }

    @Override
    public PlayerFragment get() {
        // The provider order matches the constructor: view model factory, then request manager.
        return newInstance(this.viewModelFactoryProvider.get(), this.requestManagerProvider.get());
    }
}
