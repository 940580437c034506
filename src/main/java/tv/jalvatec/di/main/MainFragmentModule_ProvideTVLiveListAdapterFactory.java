/*
 * Supplies a TVLiveListAdapter: get takes a Glide RequestManager from the stored provider and
 * passes it through the static provideTVLiveListAdapter to
 * MainFragmentModule.provideTVLiveListAdapter. No adapter is kept between calls, and the
 * precondition check turns a null from the module into a NullPointerException.
 */
package tv.jalvatec.di.main;

import com.bumptech.glide.RequestManager;

import tv.jalvatec.adapter.main.home.TVLiveListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainFragmentModule_ProvideTVLiveListAdapterFactory implements Factory<TVLiveListAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private MainFragmentModule_ProvideTVLiveListAdapterFactory(
      Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public TVLiveListAdapter get() {
    return provideTVLiveListAdapter(requestManagerProvider.get());
  }

  public static MainFragmentModule_ProvideTVLiveListAdapterFactory create(
      Provider<RequestManager> requestManagerProvider) {
    return new MainFragmentModule_ProvideTVLiveListAdapterFactory(requestManagerProvider);
  }

  /**
   * Direct entry for callers that already hold a RequestManager; get also routes through here.
   */
  public static TVLiveListAdapter provideTVLiveListAdapter(RequestManager requestManager) {
    TVLiveListAdapter adapter = MainFragmentModule.provideTVLiveListAdapter(requestManager);
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }
}
