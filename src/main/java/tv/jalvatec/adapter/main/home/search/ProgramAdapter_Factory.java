/*
 * Dagger Factory that builds a ProgramAdapter: create wraps a RequestManager provider, and each
 * get call asks that provider for a RequestManager and passes it to newInstance, which constructs
 * a new adapter every time.
 */
package tv.jalvatec.adapter.main.home.search;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramAdapter_Factory implements Factory<ProgramAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private ProgramAdapter_Factory(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ProgramAdapter get() {
    return newInstance(requestManagerProvider.get());
  }

  public static ProgramAdapter_Factory create(Provider<RequestManager> requestManagerProvider) {
    return new ProgramAdapter_Factory(requestManagerProvider);
  }

  public static ProgramAdapter newInstance(RequestManager requestManager) {
    return new ProgramAdapter(requestManager);
  }
}
