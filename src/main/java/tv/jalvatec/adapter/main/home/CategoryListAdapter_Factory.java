/*
 * Dagger factory for CategoryListAdapter. create holds a RequestManager provider, and get()
 * resolves it each time and calls newInstance, which constructs and returns a new adapter.
 */
package tv.jalvatec.adapter.main.home;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategoryListAdapter_Factory implements Factory<CategoryListAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private CategoryListAdapter_Factory(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public CategoryListAdapter get() {
    return newInstance(requestManagerProvider.get());
  }

  public static CategoryListAdapter_Factory create(Provider<RequestManager> requestManagerProvider) {
    return new CategoryListAdapter_Factory(requestManagerProvider);
  }

  /**
   * Plain constructor call kept static so the adapter can be built from an already resolved
   * RequestManager.
   */
  public static CategoryListAdapter newInstance(RequestManager requestManager) {
    return new CategoryListAdapter(requestManager);
  }
}
