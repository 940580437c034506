package tv.jalvatec.fragmentfactory.main;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter;
import tv.jalvatec.adapter.main.home.CategoryListAdapter;
import tv.jalvatec.adapter.main.home.HomeListAdapter;
import tv.jalvatec.adapter.main.home.TVLiveListAdapter;
import tv.jalvatec.adapter.main.home.search.ProgramAdapter;

import vk.c_2;
import vk.g_2;

/**
 * Creates a MainFragmentFactory from ten dependencies, fetched fresh from their providers on each
 * get(); this class keeps no instance of its own.
 */
public final class MainFragmentFactory_Factory implements c_2<MainFragmentFactory> {
    private final g_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final g_2<HomeListAdapter> homeListAdapterProvider;

    /**
     * Four providers share the HomeListAdapter type and are told apart only by position: home,
     * sub-category, search, filter. Swapping two of them in create, newInstance or get still
     * compiles but wires the wrong adapter.
     */
    private final g_2<HomeListAdapter> subCategoryListAdapterProvider;

    private final g_2<HomeListAdapter> searchListAdapterProvider;

    private final g_2<HomeListAdapter> filterListAdapterProvider;

    private final g_2<CategoryListAdapter> categoryListAdapterProvider;

    private final g_2<TVLiveListAdapter> tvLiveListAdapterProvider;

    private final g_2<ProgramAdapter> programAdapterProvider;

    private final g_2<ArchiveContainerAdapter> archiveContainerAdapterProvider;

    private final g_2<RequestManager> requestManagerProvider;

    private MainFragmentFactory_Factory(g_2<ViewModelProvider.Factory> viewModelFactoryProvider,
            g_2<HomeListAdapter> homeListAdapterProvider,
            g_2<HomeListAdapter> subCategoryListAdapterProvider,
            g_2<HomeListAdapter> searchListAdapterProvider,
            g_2<HomeListAdapter> filterListAdapterProvider,
            g_2<CategoryListAdapter> categoryListAdapterProvider,
            g_2<TVLiveListAdapter> tvLiveListAdapterProvider,
            g_2<ProgramAdapter> programAdapterProvider,
            g_2<ArchiveContainerAdapter> archiveContainerAdapterProvider,
            g_2<RequestManager> requestManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.homeListAdapterProvider = homeListAdapterProvider;
        this.subCategoryListAdapterProvider = subCategoryListAdapterProvider;
        this.searchListAdapterProvider = searchListAdapterProvider;
        this.filterListAdapterProvider = filterListAdapterProvider;
        this.categoryListAdapterProvider = categoryListAdapterProvider;
        this.tvLiveListAdapterProvider = tvLiveListAdapterProvider;
        this.programAdapterProvider = programAdapterProvider;
        this.archiveContainerAdapterProvider = archiveContainerAdapterProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    public static MainFragmentFactory_Factory create(g_2<ViewModelProvider.Factory> viewModelFactoryProvider,
            g_2<HomeListAdapter> homeListAdapterProvider,
            g_2<HomeListAdapter> subCategoryListAdapterProvider,
            g_2<HomeListAdapter> searchListAdapterProvider,
            g_2<HomeListAdapter> filterListAdapterProvider,
            g_2<CategoryListAdapter> categoryListAdapterProvider,
            g_2<TVLiveListAdapter> tvLiveListAdapterProvider,
            g_2<ProgramAdapter> programAdapterProvider,
            g_2<ArchiveContainerAdapter> archiveContainerAdapterProvider,
            g_2<RequestManager> requestManagerProvider) {
        return new MainFragmentFactory_Factory(viewModelFactoryProvider, homeListAdapterProvider, subCategoryListAdapterProvider, searchListAdapterProvider, filterListAdapterProvider, categoryListAdapterProvider, tvLiveListAdapterProvider, programAdapterProvider, archiveContainerAdapterProvider, requestManagerProvider);
    }

    /**
     * Argument order must match the MainFragmentFactory constructor exactly; the type checker
     * cannot catch a mix-up among the four HomeListAdapter parameters.
     */
    public static MainFragmentFactory newInstance(ViewModelProvider.Factory viewModelFactory,
            HomeListAdapter homeListAdapter, HomeListAdapter subCategoryListAdapter,
            HomeListAdapter searchListAdapter, HomeListAdapter filterListAdapter,
            CategoryListAdapter categoryListAdapter, TVLiveListAdapter tvLiveListAdapter,
            ProgramAdapter programAdapter, ArchiveContainerAdapter archiveContainerAdapter,
            RequestManager requestManager) {
        return new MainFragmentFactory(viewModelFactory, homeListAdapter, subCategoryListAdapter, searchListAdapter, filterListAdapter, categoryListAdapter, tvLiveListAdapter, programAdapter, archiveContainerAdapter, requestManager);
    }

    @Override
    public MainFragmentFactory get() {
        // Each provider is asked once per call, so if a provider hands out new adapters, every
        // MainFragmentFactory gets its own set.
        return newInstance(viewModelFactoryProvider.get(), homeListAdapterProvider.get(), subCategoryListAdapterProvider.get(), searchListAdapterProvider.get(), filterListAdapterProvider.get(), categoryListAdapterProvider.get(), tvLiveListAdapterProvider.get(), programAdapterProvider.get(), archiveContainerAdapterProvider.get(), requestManagerProvider.get());
    }
}
