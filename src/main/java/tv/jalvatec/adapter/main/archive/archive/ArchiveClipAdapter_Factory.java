package tv.jalvatec.adapter.main.archive.archive;

import com.bumptech.glide.RequestManager;

import vk.c_2;
import vk.g_2;

public final class ArchiveClipAdapter_Factory implements c_2<ArchiveClipAdapter> {
  private final g_2<RequestManager> requestManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private ArchiveClipAdapter_Factory(g_2<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ArchiveClipAdapter get() {
    // Queries the provider on every call and always builds a new adapter.
    return newInstance(requestManagerProvider.get());
  }

  public static ArchiveClipAdapter_Factory create(g_2<RequestManager> requestManagerProvider) {
    return new ArchiveClipAdapter_Factory(requestManagerProvider);
  }

  /**
   * Bypasses the provider; the caller supplies the RequestManager.
   */
  public static ArchiveClipAdapter newInstance(RequestManager requestManager) {
    return new ArchiveClipAdapter(requestManager);
  }
}
