/*
 * Supplies the GlobalState<UserState> from AppModule.INSTANCE with no inputs, throwing
 * NullPointerException if the module returns null. The factory holds no state, so create hands out
 * one shared instance from InstanceHolder.
 */
package tv.jalvatec.di;

import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGlobalStateFactory implements Factory<GlobalState<UserState>> {
  @Override
  public GlobalState<UserState> get() {
    return provideGlobalState();
  }

  public static AppModule_ProvideGlobalStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalState<UserState> provideGlobalState() {
    GlobalState<UserState> globalState = AppModule.INSTANCE.provideGlobalState();
    Preconditions.checkNotNullFromProvides(globalState);
    return globalState;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which is the first create call.
     */
    static final AppModule_ProvideGlobalStateFactory INSTANCE = new AppModule_ProvideGlobalStateFactory();

    private InstanceHolder() {}
  }
}
