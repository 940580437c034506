package tv.jalvatec.adapter.main.archive.tvchannel;

import com.bumptech.glide.RequestManager;

import vk.c_2;
import vk.g_2;

public final class ArchiveTVChannelAdapter_Factory implements c_2<ArchiveTVChannelAdapter> {
  private final g_2<RequestManager> requestManagerProvider;

  /**
   * Private, so create() is the only way to get an instance.
   */
  private ArchiveTVChannelAdapter_Factory(g_2<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ArchiveTVChannelAdapter get() {
    // Queries the provider on each call and always constructs a new adapter.
    return newInstance(requestManagerProvider.get());
  }

  public static ArchiveTVChannelAdapter_Factory create(
      g_2<RequestManager> requestManagerProvider) {
    return new ArchiveTVChannelAdapter_Factory(requestManagerProvider);
  }

  /**
   * Bypasses the provider; the caller passes the RequestManager in directly.
   */
  public static ArchiveTVChannelAdapter newInstance(RequestManager requestManager) {
    return new ArchiveTVChannelAdapter(requestManager);
  }
}
