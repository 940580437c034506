/*
 * Dagger factory for ArchiveClipAdapter. create stores the RequestManager provider, and every
 * get() call asks that provider again and hands its result to newInstance, so each call returns a
 * separately constructed adapter.
 */
package tv.jalvatec.adapter.main.archive.archive;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchiveClipAdapter_Factory implements Factory<ArchiveClipAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Private, so instances come only through the static create method.
   */
  private ArchiveClipAdapter_Factory(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ArchiveClipAdapter get() {
    return newInstance(requestManagerProvider.get());
  }

  public static ArchiveClipAdapter_Factory create(Provider<RequestManager> requestManagerProvider) {
    return new ArchiveClipAdapter_Factory(requestManagerProvider);
  }

  public static ArchiveClipAdapter newInstance(RequestManager requestManager) {
    return new ArchiveClipAdapter(requestManager);
  }
}
