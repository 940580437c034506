package tv.jalvatec.ui.main.player;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import vk.c_2;
import vk.g_2;

/**
 * Builds LivePlayerFragment from two providers. Every get() queries both again, so sharing depends
 * on their scoping.
 */
public final class LivePlayerFragment_Factory implements c_2<LivePlayerFragment> {
    private final g_2<RequestManager> requestManagerProvider;
    private final g_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    private LivePlayerFragment_Factory(g_2<ViewModelProvider.Factory> viewModelFactoryProvider, g_2<RequestManager> requestManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    public static LivePlayerFragment_Factory create(g_2<ViewModelProvider.Factory> viewModelFactoryProvider, g_2<RequestManager> requestManagerProvider) {
        return new LivePlayerFragment_Factory(viewModelFactoryProvider, requestManagerProvider);
    }

    /**
     * Static, so callers that already hold both values can skip the providers.
     */
    public static LivePlayerFragment newInstance(ViewModelProvider.Factory factory, RequestManager requestManager) {
        return new LivePlayerFragment(factory, requestManager);
    }

    @Override
    public LivePlayerFragment get() {
        return newInstance(this.viewModelFactoryProvider.get(), this.requestManagerProvider.get());
    }
}
