/*
 * Dagger Factory for SeasonsRecycleAdapter, which takes no dependencies. create always returns the
 * one shared factory, while get builds a new adapter on each call.
 */
package tv.jalvatec.adapter.main.player;

import dagger.internal.Factory;

public final class SeasonsRecycleAdapter_Factory implements Factory<SeasonsRecycleAdapter> {
  @Override
  public SeasonsRecycleAdapter get() {
    return newInstance();
  }

  public static SeasonsRecycleAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeasonsRecycleAdapter newInstance() {
    return new SeasonsRecycleAdapter();
  }

  /**
   * The shared factory is created only when create first reads INSTANCE, through JVM class
   * initialization.
   */
  public static final class InstanceHolder {
    static final SeasonsRecycleAdapter_Factory INSTANCE = new SeasonsRecycleAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
