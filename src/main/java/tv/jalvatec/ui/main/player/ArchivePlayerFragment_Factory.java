/*
 * Dagger factory for ArchivePlayerFragment. create stores two providers. Each get pulls a
 * ViewModelProvider.Factory and a Glide RequestManager from them and hands both to newInstance,
 * which calls the constructor. The factory caches nothing, so every get builds a new fragment.
 */
package tv.jalvatec.ui.main.player;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchivePlayerFragment_Factory implements Factory<ArchivePlayerFragment> {
    private final Provider<RequestManager> requestManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private ArchivePlayerFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RequestManager> requestManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    public static ArchivePlayerFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RequestManager> requestManagerProvider) {
        return new ArchivePlayerFragment_Factory(viewModelFactoryProvider, requestManagerProvider);
    }

    /**
     * newInstance takes plain values, so callers that already hold both dependencies can skip the
     * providers.
     */
    public static ArchivePlayerFragment newInstance(ViewModelProvider.Factory factory, RequestManager requestManager) {
        return new ArchivePlayerFragment(factory, requestManager);
    }

    @Override
    public ArchivePlayerFragment get() {
        // The view model factory is fetched before the request manager, which matches the
        // constructor's parameter order.
        return newInstance(this.viewModelFactoryProvider.get(), this.requestManagerProvider.get());
    }
}
