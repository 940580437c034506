/*
 * Dagger factory for TVArchiveListAdapter. create stores the RequestManager provider, and each
 * get() resolves it and hands the result to newInstance, which constructs a new adapter.
 */
package tv.jalvatec.adapter.main.home;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TVArchiveListAdapter_Factory implements Factory<TVArchiveListAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private TVArchiveListAdapter_Factory(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public TVArchiveListAdapter get() {
    return newInstance(requestManagerProvider.get());
  }

  public static TVArchiveListAdapter_Factory create(Provider<RequestManager> requestManagerProvider) {
    return new TVArchiveListAdapter_Factory(requestManagerProvider);
  }

  /**
   * Static, so code holding a RequestManager can create the adapter directly.
   */
  public static TVArchiveListAdapter newInstance(RequestManager requestManager) {
    return new TVArchiveListAdapter(requestManager);
  }
}
