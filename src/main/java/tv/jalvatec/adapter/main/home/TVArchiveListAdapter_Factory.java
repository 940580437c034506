package tv.jalvatec.adapter.main.home;

import com.bumptech.glide.RequestManager;

import vk.c_2;
import vk.g_2;

public final class TVArchiveListAdapter_Factory implements c_2<TVArchiveListAdapter> {
  private final g_2<RequestManager> requestManagerProvider;

  /**
   * Private, so create() is the only way to get an instance.
   */
  private TVArchiveListAdapter_Factory(g_2<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public TVArchiveListAdapter get() {
    // Queries the provider on every call and always builds a new adapter.
    return newInstance(requestManagerProvider.get());
  }

  public static TVArchiveListAdapter_Factory create(g_2<RequestManager> requestManagerProvider) {
    return new TVArchiveListAdapter_Factory(requestManagerProvider);
  }

  /**
   * Bypasses the provider; the caller supplies the RequestManager.
   */
  public static TVArchiveListAdapter newInstance(RequestManager requestManager) {
    return new TVArchiveListAdapter(requestManager);
  }
}
