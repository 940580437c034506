/*
 * Dagger factory for TVLiveListAdapter. create wraps a RequestManager provider, and get() resolves
 * it on every call and passes it to newInstance for a new adapter.
 */
package tv.jalvatec.adapter.main.home;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TVLiveListAdapter_Factory implements Factory<TVLiveListAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private TVLiveListAdapter_Factory(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public TVLiveListAdapter get() {
    return newInstance(requestManagerProvider.get());
  }

  public static TVLiveListAdapter_Factory create(Provider<RequestManager> requestManagerProvider) {
    return new TVLiveListAdapter_Factory(requestManagerProvider);
  }

  /**
   * Static entry point that builds the adapter from an already resolved RequestManager.
   */
  public static TVLiveListAdapter newInstance(RequestManager requestManager) {
    return new TVLiveListAdapter(requestManager);
  }
}
