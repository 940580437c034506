/*
 * Dagger factory producing ArchiveContainerAdapter. create keeps a RequestManager provider, get()
 * resolves it and delegates to newInstance, and newInstance calls the adapter constructor
 * directly.
 */
package tv.jalvatec.adapter.main.archive.rowContainer;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchiveContainerAdapter_Factory implements Factory<ArchiveContainerAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private ArchiveContainerAdapter_Factory(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ArchiveContainerAdapter get() {
    // The provider is read here on each request, not when the factory is built, so the
    // RequestManager is fetched only when an adapter is wanted.
    return newInstance(requestManagerProvider.get());
  }

  public static ArchiveContainerAdapter_Factory create(Provider<RequestManager> requestManagerProvider) {
    return new ArchiveContainerAdapter_Factory(requestManagerProvider);
  }

  public static ArchiveContainerAdapter newInstance(RequestManager requestManager) {
    return new ArchiveContainerAdapter(requestManager);
  }
}
