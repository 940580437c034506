/*
 * Dagger factory for MainFragmentFactory, holding one Provider per constructor dependency. get()
 * asks each of the fifteen providers for a value and forwards the values to newInstance, which
 * calls the constructor. create() wraps a set of providers in a new factory, and newInstance()
 * builds a MainFragmentFactory from plain values without providers.
 */
package tv.jalvatec.fragments.main;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter;
import tv.jalvatec.adapter.main.home.CategoryListAdapter;
import tv.jalvatec.adapter.main.home.HomeListAdapter;
import tv.jalvatec.adapter.main.home.TVLiveListAdapter;
import tv.jalvatec.adapter.main.home.search.ProgramAdapter;
import tv.jalvatec.repository.main.MainRepositoryImp;
import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

public final class MainFragmentFactory_Factory implements Factory<MainFragmentFactory> {
  /**
   * Providers are kept rather than values, so each get() call obtains its dependencies at that
   * moment, under whatever scoping the providers themselves apply.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the user state holder that becomes MainFragmentFactory's second argument.
   */
  private final Provider<GlobalState<UserState>> globalStateProvider;

  /**
   * Seven of these providers yield HomeListAdapter, and the generic type cannot tell them apart.
   * Each must therefore keep its position through the constructor, create() and newInstance().
   */
  private final Provider<HomeListAdapter> homeListAdapterProvider;

  private final Provider<HomeListAdapter> seriesListAdapterProvider;

  private final Provider<HomeListAdapter> filmListAdapterProvider;

  private final Provider<HomeListAdapter> subCategoryListAdapterProvider;

  private final Provider<HomeListAdapter> searchListAdapterProvider;

  private final Provider<HomeListAdapter> filterListAdapterProvider;

  private final Provider<CategoryListAdapter> categoryListAdapterProvider;

  private final Provider<TVLiveListAdapter> tvLiveListAdapterProvider;

  private final Provider<ProgramAdapter> programAdapterProvider;

  private final Provider<ArchiveContainerAdapter> archiveContainerAdapterProvider;

  private final Provider<HomeListAdapter> kidsYoungerAdapterProvider;

  /**
   * Supplies the MainRepositoryImp that the resulting factory passes to each fragment taking a
   * repository.
   */
  private final Provider<MainRepositoryImp> mainRepositoryProvider;

  /**
   * Supplies the Glide RequestManager that the resulting factory gives to its player fragments.
   */
  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public MainFragmentFactory_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalState<UserState>> globalStateProvider,
      Provider<HomeListAdapter> homeListAdapterProvider,
      Provider<HomeListAdapter> seriesListAdapterProvider,
      Provider<HomeListAdapter> filmListAdapterProvider,
      Provider<HomeListAdapter> subCategoryListAdapterProvider,
      Provider<HomeListAdapter> searchListAdapterProvider,
      Provider<HomeListAdapter> filterListAdapterProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<TVLiveListAdapter> tvLiveListAdapterProvider,
      Provider<ProgramAdapter> programAdapterProvider,
      Provider<ArchiveContainerAdapter> archiveContainerAdapterProvider,
      Provider<HomeListAdapter> kidsYoungerAdapterProvider,
      Provider<MainRepositoryImp> mainRepositoryProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.globalStateProvider = globalStateProvider;
    this.homeListAdapterProvider = homeListAdapterProvider;
    this.seriesListAdapterProvider = seriesListAdapterProvider;
    this.filmListAdapterProvider = filmListAdapterProvider;
    this.subCategoryListAdapterProvider = subCategoryListAdapterProvider;
    this.searchListAdapterProvider = searchListAdapterProvider;
    this.filterListAdapterProvider = filterListAdapterProvider;
    this.categoryListAdapterProvider = categoryListAdapterProvider;
    this.tvLiveListAdapterProvider = tvLiveListAdapterProvider;
    this.programAdapterProvider = programAdapterProvider;
    this.archiveContainerAdapterProvider = archiveContainerAdapterProvider;
    this.kidsYoungerAdapterProvider = kidsYoungerAdapterProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public MainFragmentFactory get() {
    // Providers are read in constructor order, once each per call, and nothing is cached, so each
    // call returns a new MainFragmentFactory. If a provider yields null, the MainFragmentFactory
    // constructor's checks throw.
    return newInstance(viewModelFactoryProvider.get(), globalStateProvider.get(), homeListAdapterProvider.get(), seriesListAdapterProvider.get(), filmListAdapterProvider.get(), subCategoryListAdapterProvider.get(), searchListAdapterProvider.get(), filterListAdapterProvider.get(), categoryListAdapterProvider.get(), tvLiveListAdapterProvider.get(), programAdapterProvider.get(), archiveContainerAdapterProvider.get(), kidsYoungerAdapterProvider.get(), mainRepositoryProvider.get(), requestManagerProvider.get());
  }

  public static MainFragmentFactory_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalState<UserState>> globalStateProvider,
      Provider<HomeListAdapter> homeListAdapterProvider,
      Provider<HomeListAdapter> seriesListAdapterProvider,
      Provider<HomeListAdapter> filmListAdapterProvider,
      Provider<HomeListAdapter> subCategoryListAdapterProvider,
      Provider<HomeListAdapter> searchListAdapterProvider,
      Provider<HomeListAdapter> filterListAdapterProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<TVLiveListAdapter> tvLiveListAdapterProvider,
      Provider<ProgramAdapter> programAdapterProvider,
      Provider<ArchiveContainerAdapter> archiveContainerAdapterProvider,
      Provider<HomeListAdapter> kidsYoungerAdapterProvider,
      Provider<MainRepositoryImp> mainRepositoryProvider,
      Provider<RequestManager> requestManagerProvider) {
    // Passes the providers straight to the constructor, so this parameter list must stay in the
    // same order as the fields.
    return new MainFragmentFactory_Factory(viewModelFactoryProvider, globalStateProvider, homeListAdapterProvider, seriesListAdapterProvider, filmListAdapterProvider, subCategoryListAdapterProvider, searchListAdapterProvider, filterListAdapterProvider, categoryListAdapterProvider, tvLiveListAdapterProvider, programAdapterProvider, archiveContainerAdapterProvider, kidsYoungerAdapterProvider, mainRepositoryProvider, requestManagerProvider);
  }

  public static MainFragmentFactory newInstance(ViewModelProvider.Factory viewModelFactory,
      GlobalState<UserState> globalState, HomeListAdapter homeListAdapter,
      HomeListAdapter seriesListAdapter, HomeListAdapter filmListAdapter,
      HomeListAdapter subCategoryListAdapter, HomeListAdapter searchListAdapter,
      HomeListAdapter filterListAdapter, CategoryListAdapter categoryListAdapter,
      TVLiveListAdapter tvLiveListAdapter, ProgramAdapter programAdapter,
      ArchiveContainerAdapter archiveContainerAdapter, HomeListAdapter kidsYoungerAdapter,
      MainRepositoryImp mainRepository, RequestManager requestManager) {
    // Arguments go to MainFragmentFactory in exactly its declared order. A reordering among the
    // HomeListAdapter values still compiles, so the compiler will not flag it.
    return new MainFragmentFactory(viewModelFactory, globalState, homeListAdapter, seriesListAdapter, filmListAdapter, subCategoryListAdapter, searchListAdapter, filterListAdapter, categoryListAdapter, tvLiveListAdapter, programAdapter, archiveContainerAdapter, kidsYoungerAdapter, mainRepository, requestManager);
  }
}
