package tv.jalvatec.adapter.main.home;

import com.bumptech.glide.RequestManager;

import vk.c_2;
import vk.g_2;

public final class TVLiveListAdapter_Factory implements c_2<TVLiveListAdapter> {
  private final g_2<RequestManager> requestManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private TVLiveListAdapter_Factory(g_2<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public TVLiveListAdapter get() {
    // Queries the provider on every call and always builds a new adapter.
    return newInstance(requestManagerProvider.get());
  }

  public static TVLiveListAdapter_Factory create(g_2<RequestManager> requestManagerProvider) {
    return new TVLiveListAdapter_Factory(requestManagerProvider);
  }

  /**
   * Bypasses the provider; the caller supplies the RequestManager.
   */
  public static TVLiveListAdapter newInstance(RequestManager requestManager) {
    return new TVLiveListAdapter(requestManager);
  }
}
