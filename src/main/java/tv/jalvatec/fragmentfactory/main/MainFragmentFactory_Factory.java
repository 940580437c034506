/*
 * Builds MainFragmentFactory objects for Dagger from ten providers: a ViewModelProvider.Factory,
 * four HomeListAdapter sources, category, live TV, program and archive adapters, and a Glide
 * RequestManager. create() only stores the providers. get() resolves all ten in one pass and
 * forwards them to newInstance, which calls the constructor with the same argument order. Nothing
 * is cached, so each get() yields a new MainFragmentFactory.
 */
package tv.jalvatec.fragmentfactory.main;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter;
import tv.jalvatec.adapter.main.home.CategoryListAdapter;
import tv.jalvatec.adapter.main.home.HomeListAdapter;
import tv.jalvatec.adapter.main.home.TVLiveListAdapter;
import tv.jalvatec.adapter.main.home.search.ProgramAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainFragmentFactory_Factory implements Factory<MainFragmentFactory> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<HomeListAdapter> homeListAdapterProvider;

    /**
     * Four fields share the type Provider<HomeListAdapter>, so the compiler cannot catch two of
     * them being swapped; they are told apart only by their position in create, the constructor
     * and newInstance.
     */
    private final Provider<HomeListAdapter> subCategoryListAdapterProvider;

    private final Provider<HomeListAdapter> searchListAdapterProvider;

    private final Provider<HomeListAdapter> filterListAdapterProvider;

    private final Provider<CategoryListAdapter> categoryListAdapterProvider;

    private final Provider<TVLiveListAdapter> tvLiveListAdapterProvider;

    private final Provider<ProgramAdapter> programAdapterProvider;

    private final Provider<ArchiveContainerAdapter> archiveContainerAdapterProvider;

    private final Provider<RequestManager> requestManagerProvider;

    /**
     * Parameter order here must match create and get. Because four parameters share one type, a
     * reordering still compiles but puts an adapter into the wrong slot.
     */
    private MainFragmentFactory_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<HomeListAdapter> homeListAdapterProvider,
            Provider<HomeListAdapter> subCategoryListAdapterProvider,
            Provider<HomeListAdapter> searchListAdapterProvider,
            Provider<HomeListAdapter> filterListAdapterProvider,
            Provider<CategoryListAdapter> categoryListAdapterProvider,
            Provider<TVLiveListAdapter> tvLiveListAdapterProvider,
            Provider<ProgramAdapter> programAdapterProvider,
            Provider<ArchiveContainerAdapter> archiveContainerAdapterProvider,
            Provider<RequestManager> requestManagerProvider) {
        // The fields are final and written once, so one factory instance can serve get()
        // repeatedly with the same set of providers.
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

    public static MainFragmentFactory_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<HomeListAdapter> homeListAdapterProvider,
            Provider<HomeListAdapter> subCategoryListAdapterProvider,
            Provider<HomeListAdapter> searchListAdapterProvider,
            Provider<HomeListAdapter> filterListAdapterProvider,
            Provider<CategoryListAdapter> categoryListAdapterProvider,
            Provider<TVLiveListAdapter> tvLiveListAdapterProvider,
            Provider<ProgramAdapter> programAdapterProvider,
            Provider<ArchiveContainerAdapter> archiveContainerAdapterProvider,
            Provider<RequestManager> requestManagerProvider) {
        // Arguments are passed through unchanged and unchecked; a null provider surfaces only
        // later, as a NullPointerException inside get().
        return new MainFragmentFactory_Factory(viewModelFactoryProvider, homeListAdapterProvider, subCategoryListAdapterProvider, searchListAdapterProvider, filterListAdapterProvider, categoryListAdapterProvider, tvLiveListAdapterProvider, programAdapterProvider, archiveContainerAdapterProvider, requestManagerProvider);
    }

    /**
     * The four HomeListAdapter arguments are positional: homeListAdapter comes first, then
     * subCategoryListAdapter, searchListAdapter and filterListAdapter, in the same order the
     * constructor receives them.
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
        // Each of the four HomeListAdapter providers is called separately. Whether they hand back
        // four distinct adapters or one shared object depends on how those providers are bound,
        // not on this factory.
        return newInstance(viewModelFactoryProvider.get(), homeListAdapterProvider.get(), subCategoryListAdapterProvider.get(), searchListAdapterProvider.get(), filterListAdapterProvider.get(), categoryListAdapterProvider.get(), tvLiveListAdapterProvider.get(), programAdapterProvider.get(), archiveContainerAdapterProvider.get(), requestManagerProvider.get());
    }
}
