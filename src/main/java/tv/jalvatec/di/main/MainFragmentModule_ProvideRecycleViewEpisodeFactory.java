/*
 * Supplies an EpisodesRecycleAdapter by fetching a Glide RequestManager from its provider and
 * passing it to MainFragmentModule.INSTANCE.provideRecycleViewEpisode. Each get repeats both the
 * provider lookup and the module call. The static provideRecycleViewEpisode throws
 * NullPointerException when the module hands back null.
 */
package tv.jalvatec.di.main;

import com.bumptech.glide.RequestManager;

import tv.jalvatec.adapter.main.player.EpisodesRecycleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainFragmentModule_ProvideRecycleViewEpisodeFactory implements Factory<EpisodesRecycleAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private MainFragmentModule_ProvideRecycleViewEpisodeFactory(
      Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public EpisodesRecycleAdapter get() {
    return provideRecycleViewEpisode(requestManagerProvider.get());
  }

  public static MainFragmentModule_ProvideRecycleViewEpisodeFactory create(
      Provider<RequestManager> requestManagerProvider) {
    return new MainFragmentModule_ProvideRecycleViewEpisodeFactory(requestManagerProvider);
  }

  public static EpisodesRecycleAdapter provideRecycleViewEpisode(RequestManager requestManager) {
    // Goes through MainFragmentModule.INSTANCE, while the home-list adapters in this package use
    // static module methods.
    EpisodesRecycleAdapter adapter = MainFragmentModule.INSTANCE.provideRecycleViewEpisode(requestManager);
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }
}
