package tv.jalvatec.adapter.main.home;

import com.bumptech.glide.RequestManager;

import vk.c_2;
import vk.g_2;

public final class CategoryListAdapter_Factory implements c_2<CategoryListAdapter> {
  private final g_2<RequestManager> requestManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private CategoryListAdapter_Factory(g_2<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public CategoryListAdapter get() {
    // Queries the provider on every call and always builds a new adapter.
    return newInstance(requestManagerProvider.get());
  }

  public static CategoryListAdapter_Factory create(g_2<RequestManager> requestManagerProvider) {
    return new CategoryListAdapter_Factory(requestManagerProvider);
  }

  /**
   * Bypasses the provider; the caller supplies the RequestManager.
   */
  public static CategoryListAdapter newInstance(RequestManager requestManager) {
    return new CategoryListAdapter(requestManager);
  }
}
