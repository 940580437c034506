/*
 * Dagger factory for ArchiveTVChannelAdapter. create captures the RequestManager provider, get()
 * resolves it on every call, and newInstance turns the resolved RequestManager into a new adapter.
 */
package tv.jalvatec.adapter.main.archive.tvchannel;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchiveTVChannelAdapter_Factory implements Factory<ArchiveTVChannelAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private ArchiveTVChannelAdapter_Factory(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ArchiveTVChannelAdapter get() {
    return newInstance(requestManagerProvider.get());
  }

  /**
   * The only way to obtain this factory, because the constructor is private.
   */
  public static ArchiveTVChannelAdapter_Factory create(
      Provider<RequestManager> requestManagerProvider) {
    return new ArchiveTVChannelAdapter_Factory(requestManagerProvider);
  }

  public static ArchiveTVChannelAdapter newInstance(RequestManager requestManager) {
    return new ArchiveTVChannelAdapter(requestManager);
  }
}
