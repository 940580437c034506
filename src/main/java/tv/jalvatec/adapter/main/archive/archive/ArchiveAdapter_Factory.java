package tv.jalvatec.adapter.main.archive.archive;

import com.bumptech.glide.RequestManager;

import vk.c_2;
import vk.g_2;

public final class ArchiveAdapter_Factory implements c_2<ArchiveAdapter> {
  private final g_2<RequestManager> requestManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private ArchiveAdapter_Factory(g_2<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  /**
   * Queries the provider on every call and always builds a new adapter.
   */
  @Override
  public ArchiveAdapter get() {
    return newInstance(requestManagerProvider.get());
  }

  public static ArchiveAdapter_Factory create(g_2<RequestManager> requestManagerProvider) {
    return new ArchiveAdapter_Factory(requestManagerProvider);
  }

  /**
   * Bypasses the provider; the caller supplies the RequestManager.
   */
  public static ArchiveAdapter newInstance(RequestManager requestManager) {
    return new ArchiveAdapter(requestManager);
  }
}
