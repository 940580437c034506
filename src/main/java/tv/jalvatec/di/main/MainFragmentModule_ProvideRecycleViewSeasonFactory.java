/*
 * Hands out a SeasonsRecycleAdapter from MainFragmentModule.INSTANCE.provideRecycleViewSeason,
 * which takes no inputs. With no fields to hold, create returns one shared factory from
 * InstanceHolder, yet every get still calls the module and null-checks its result.
 */
package tv.jalvatec.di.main;

import tv.jalvatec.adapter.main.player.SeasonsRecycleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFragmentModule_ProvideRecycleViewSeasonFactory implements Factory<SeasonsRecycleAdapter> {
  @Override
  public SeasonsRecycleAdapter get() {
    return provideRecycleViewSeason();
  }

  public static MainFragmentModule_ProvideRecycleViewSeasonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeasonsRecycleAdapter provideRecycleViewSeason() {
    SeasonsRecycleAdapter adapter = MainFragmentModule.INSTANCE.provideRecycleViewSeason();
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }

  public static final class InstanceHolder {
    /**
     * Built the first time create reads it, by the JVM's one-time class initialization.
     */
    static final MainFragmentModule_ProvideRecycleViewSeasonFactory INSTANCE = new MainFragmentModule_ProvideRecycleViewSeasonFactory();

    private InstanceHolder() {}
  }
}
