/*
 * Builds CategoryContentViewModel instances for Dagger. create only stores the repository
 * provider. Each get asks that provider for a repository and passes it to newInstance, which calls
 * the constructor and can also be called directly.
 */
package tv.jalvatec.ui.main.viewModel;

import tv.jalvatec.repository.main.MainRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategoryContentViewModel_Factory implements Factory<CategoryContentViewModel> {
  private final Provider<MainRepositoryImp> mainRepositoryProvider;

  private CategoryContentViewModel_Factory(Provider<MainRepositoryImp> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public CategoryContentViewModel get() {
    // A new view model is built on every call; only the provider decides whether the repository
    // instance is shared.
    return newInstance(mainRepositoryProvider.get());
  }

  public static CategoryContentViewModel_Factory create(
      Provider<MainRepositoryImp> mainRepositoryProvider) {
    return new CategoryContentViewModel_Factory(mainRepositoryProvider);
  }

  public static CategoryContentViewModel newInstance(MainRepositoryImp mainRepository) {
    return new CategoryContentViewModel(mainRepository);
  }
}
