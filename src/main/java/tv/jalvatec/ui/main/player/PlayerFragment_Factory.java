package tv.jalvatec.ui.main.player;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import vk.c_2;
import vk.g_2;

/**
 * Builds PlayerFragment from two providers. Every get() queries both again, so sharing depends on
 * their scoping.
 */
public final class PlayerFragment_Factory implements c_2<PlayerFragment> {
    private final g_2<RequestManager> requestManagerProvider;
    private final g_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Private, so instances come only from create.
     */
    private PlayerFragment_Factory(g_2<ViewModelProvider.Factory> viewModelFactoryProvider, g_2<RequestManager> requestManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    public static PlayerFragment_Factory create(g_2<ViewModelProvider.Factory> viewModelFactoryProvider, g_2<RequestManager> requestManagerProvider) {
        return new PlayerFragment_Factory(viewModelFactoryProvider, requestManagerProvider);
    }

    public static PlayerFragment newInstance(ViewModelProvider.Factory factory, RequestManager requestManager) {
        return new PlayerFragment(factory, requestManager);
    }

    @Override
    public PlayerFragment get() {
        return newInstance(this.viewModelFactoryProvider.get(), this.requestManagerProvider.get());
    }
}
