/*
 * Lets the dependency graph obtain a CategoryListAdapter: get fetches a RequestManager from the
 * stored provider and passes it through the static provideCategoryListAdapter, which calls
 * MainFragmentModule.provideCategoryListAdapter and adds the non-null check.
 */
package tv.jalvatec.di.main;

import com.bumptech.glide.RequestManager;

import tv.jalvatec.adapter.main.home.CategoryListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainFragmentModule_ProvideCategoryListAdapterFactory implements Factory<CategoryListAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private MainFragmentModule_ProvideCategoryListAdapterFactory(
      Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public CategoryListAdapter get() {
    return provideCategoryListAdapter(requestManagerProvider.get());
  }

  public static MainFragmentModule_ProvideCategoryListAdapterFactory create(
      Provider<RequestManager> requestManagerProvider) {
    return new MainFragmentModule_ProvideCategoryListAdapterFactory(requestManagerProvider);
  }

  /**
   * Callers that already hold a RequestManager can call this directly; it still throws
   * NullPointerException if the module yields null.
   */
  public static CategoryListAdapter provideCategoryListAdapter(RequestManager requestManager) {
    CategoryListAdapter adapter = MainFragmentModule.provideCategoryListAdapter(requestManager);
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }
}
