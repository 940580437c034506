package tv.jalvatec.adapter.main.archive.rowContainer;

import com.bumptech.glide.RequestManager;

import vk.c_2;
import vk.g_2;

public final class ArchiveContainerAdapter_Factory implements c_2<ArchiveContainerAdapter> {
  private final g_2<RequestManager> requestManagerProvider;

  /**
   * Private, so create() is the only way to get an instance.
   */
  private ArchiveContainerAdapter_Factory(g_2<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ArchiveContainerAdapter get() {
    // Queries the provider on each call and always constructs a new adapter.
    return newInstance(requestManagerProvider.get());
  }

  public static ArchiveContainerAdapter_Factory create(g_2<RequestManager> requestManagerProvider) {
    return new ArchiveContainerAdapter_Factory(requestManagerProvider);
  }

  /**
   * Bypasses the provider; the caller passes the RequestManager in directly.
   */
  public static ArchiveContainerAdapter newInstance(RequestManager requestManager) {
    return new ArchiveContainerAdapter(requestManager);
  }
}
