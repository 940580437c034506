/*
 * Dagger Factory for ProgramEpisodesRecycleAdapter; create stores the RequestManager provider, and
 * get resolves it on every call before handing the result to newInstance.
 */
package tv.jalvatec.adapter.main.home.search;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramEpisodesRecycleAdapter_Factory implements Factory<ProgramEpisodesRecycleAdapter> {
  /**
   * The provider is queried once per get call, not at construction, so the factory holds no
   * RequestManager of its own.
   */
  private final Provider<RequestManager> requestManagerProvider;

  private ProgramEpisodesRecycleAdapter_Factory(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ProgramEpisodesRecycleAdapter get() {
    return newInstance(requestManagerProvider.get());
  }

  public static ProgramEpisodesRecycleAdapter_Factory create(Provider<RequestManager> requestManagerProvider) {
    return new ProgramEpisodesRecycleAdapter_Factory(requestManagerProvider);
  }

  public static ProgramEpisodesRecycleAdapter newInstance(RequestManager requestManager) {
    return new ProgramEpisodesRecycleAdapter(requestManager);
  }
}
