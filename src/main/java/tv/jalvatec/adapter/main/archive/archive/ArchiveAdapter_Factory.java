/*
 * Dagger factory that builds ArchiveAdapter. create wraps a RequestManager provider, and each
 * get() resolves that provider and passes the result to newInstance, which constructs a new
 * adapter.
 */
package tv.jalvatec.adapter.main.archive.archive;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchiveAdapter_Factory implements Factory<ArchiveAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private ArchiveAdapter_Factory(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ArchiveAdapter get() {
    return newInstance(requestManagerProvider.get());
  }

  public static ArchiveAdapter_Factory create(Provider<RequestManager> requestManagerProvider) {
    return new ArchiveAdapter_Factory(requestManagerProvider);
  }

  /**
   * Static, so a caller that already holds a RequestManager can build the adapter without a
   * factory instance.
   */
  public static ArchiveAdapter newInstance(RequestManager requestManager) {
    return new ArchiveAdapter(requestManager);
  }
}
