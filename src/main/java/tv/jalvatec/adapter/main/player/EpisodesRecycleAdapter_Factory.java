/*
 * Dagger Factory for EpisodesRecycleAdapter: create keeps the RequestManager provider, and get
 * pulls a RequestManager from it and passes it to newInstance, so each get call returns a new
 * adapter.
 */
package tv.jalvatec.adapter.main.player;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EpisodesRecycleAdapter_Factory implements Factory<EpisodesRecycleAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private EpisodesRecycleAdapter_Factory(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public EpisodesRecycleAdapter get() {
    return newInstance(this.requestManagerProvider.get());
  }

  public static EpisodesRecycleAdapter_Factory create(Provider<RequestManager> requestManagerProvider) {
    return new EpisodesRecycleAdapter_Factory(requestManagerProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a RequestManager.
   */
  public static EpisodesRecycleAdapter newInstance(RequestManager requestManager) {
    return new EpisodesRecycleAdapter(requestManager);
  }
}
