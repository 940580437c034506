/*
 * Assembles the main screens' FragmentFactory from a ViewModelProvider.Factory, nine adapters and
 * a Glide RequestManager by delegating to MainFragmentModule.provideMainFragmentFactory. Each of
 * the ten dependencies has its own provider, and get asks every one of them once, in declaration
 * order. The results pass straight through the static provideMainFragmentFactory, which throws
 * NullPointerException if the module returns null. Four inputs share the HomeListAdapter type, so
 * only their position in the constructor, create and provide argument lists tells them apart, and
 * these lists must stay in the same order.
 */
package tv.jalvatec.di.main;

import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter;
import tv.jalvatec.adapter.main.home.CategoryListAdapter;
import tv.jalvatec.adapter.main.home.HomeListAdapter;
import tv.jalvatec.adapter.main.home.TVLiveListAdapter;
import tv.jalvatec.adapter.main.home.search.ProgramAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainFragmentModule_ProvideMainFragmentFactoryFactory implements Factory<FragmentFactory> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<HomeListAdapter> homeListAdapterProvider;

  /**
   * Second of four HomeListAdapter providers; the type alone cannot tell them apart, so this one
   * is matched only by its place right after homeListAdapterProvider.
   */
  private final Provider<HomeListAdapter> subCategoryListAdapterProvider;

  private final Provider<HomeListAdapter> searchListAdapterProvider;

  /**
   * Fourth and last HomeListAdapter provider, placed just before the CategoryListAdapter provider
   * in every argument list.
   */
  private final Provider<HomeListAdapter> filterListAdapterProvider;

  private final Provider<CategoryListAdapter> categoryListAdapterProvider;

  private final Provider<TVLiveListAdapter> tvLiveListAdapterProvider;

  private final Provider<ArchiveContainerAdapter> archiveContainerAdapterProvider;

  private final Provider<ProgramAdapter> programAdapterProvider;

  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private MainFragmentModule_ProvideMainFragmentFactoryFactory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HomeListAdapter> homeListAdapterProvider,
      Provider<HomeListAdapter> subCategoryListAdapterProvider,
      Provider<HomeListAdapter> searchListAdapterProvider,
      Provider<HomeListAdapter> filterListAdapterProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<TVLiveListAdapter> tvLiveListAdapterProvider,
      Provider<ArchiveContainerAdapter> archiveContainerAdapterProvider,
      Provider<ProgramAdapter> programAdapterProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.homeListAdapterProvider = homeListAdapterProvider;
    this.subCategoryListAdapterProvider = subCategoryListAdapterProvider;
    this.searchListAdapterProvider = searchListAdapterProvider;
    this.filterListAdapterProvider = filterListAdapterProvider;
    this.categoryListAdapterProvider = categoryListAdapterProvider;
    this.tvLiveListAdapterProvider = tvLiveListAdapterProvider;
    this.archiveContainerAdapterProvider = archiveContainerAdapterProvider;
    this.programAdapterProvider = programAdapterProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public FragmentFactory get() {
    // The ten provider calls are evaluated left to right, so a single get fetches or builds every
    // adapter before the module method runs.
    return provideMainFragmentFactory(viewModelFactoryProvider.get(), homeListAdapterProvider.get(), subCategoryListAdapterProvider.get(), searchListAdapterProvider.get(), filterListAdapterProvider.get(), categoryListAdapterProvider.get(), tvLiveListAdapterProvider.get(), archiveContainerAdapterProvider.get(), programAdapterProvider.get(), requestManagerProvider.get());
  }

  public static MainFragmentModule_ProvideMainFragmentFactoryFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HomeListAdapter> homeListAdapterProvider,
      Provider<HomeListAdapter> subCategoryListAdapterProvider,
      Provider<HomeListAdapter> searchListAdapterProvider,
      Provider<HomeListAdapter> filterListAdapterProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<TVLiveListAdapter> tvLiveListAdapterProvider,
      Provider<ArchiveContainerAdapter> archiveContainerAdapterProvider,
      Provider<ProgramAdapter> programAdapterProvider,
      Provider<RequestManager> requestManagerProvider) {
    // Swapping two HomeListAdapter providers here would still compile but would feed each one into
    // the wrong slot of the module method.
    return new MainFragmentModule_ProvideMainFragmentFactoryFactory(viewModelFactoryProvider, homeListAdapterProvider, subCategoryListAdapterProvider, searchListAdapterProvider, filterListAdapterProvider, categoryListAdapterProvider, tvLiveListAdapterProvider, archiveContainerAdapterProvider, programAdapterProvider, requestManagerProvider);
  }

  public static FragmentFactory provideMainFragmentFactory(
      ViewModelProvider.Factory viewModelFactory, HomeListAdapter homeListAdapter,
      HomeListAdapter subCategoryListAdapter, HomeListAdapter searchListAdapter,
      HomeListAdapter filterListAdapter, CategoryListAdapter categoryListAdapter,
      TVLiveListAdapter tvLiveListAdapter, ArchiveContainerAdapter archiveContainerAdapter,
      ProgramAdapter programAdapter, RequestManager requestManager) {
    // Arguments line up one to one with the module method's parameters, and the four
    // HomeListAdapter values go in home, sub-category, search, filter order.
    FragmentFactory fragmentFactory = MainFragmentModule.provideMainFragmentFactory(viewModelFactory, homeListAdapter, subCategoryListAdapter, searchListAdapter, filterListAdapter, categoryListAdapter, tvLiveListAdapter, archiveContainerAdapter, programAdapter, requestManager);
    Preconditions.checkNotNullFromProvides(fragmentFactory);
    return fragmentFactory;
  }
}
