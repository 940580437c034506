package tv.jalvatec.ui.main.player;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import vk.c_2;
import vk.g_2;

/**
 * Builds ArchivePlayerFragment from two providers. Every get() asks both providers again, so their
 * own scoping decides what is shared.
 */
public final class ArchivePlayerFragment_Factory implements c_2<ArchivePlayerFragment> {
    private final g_2<RequestManager> requestManagerProvider;
    private final g_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Private, so instances come only from create.
     */
    private ArchivePlayerFragment_Factory(g_2<ViewModelProvider.Factory> viewModelFactoryProvider, g_2<RequestManager> requestManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    public static ArchivePlayerFragment_Factory create(g_2<ViewModelProvider.Factory> viewModelFactoryProvider, g_2<RequestManager> requestManagerProvider) {
        return new ArchivePlayerFragment_Factory(viewModelFactoryProvider, requestManagerProvider);
    }

    public static ArchivePlayerFragment newInstance(ViewModelProvider.Factory factory, RequestManager requestManager) {
        return new ArchivePlayerFragment(factory, requestManager);
    }

    @Override
    public ArchivePlayerFragment get() {
        return newInstance(this.viewModelFactoryProvider.get(), this.requestManagerProvider.get());
    }
}
