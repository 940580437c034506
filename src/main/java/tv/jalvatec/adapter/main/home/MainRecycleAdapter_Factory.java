/*
 * Dagger factory for MainRecycleAdapter. create keeps providers for the RequestManager and the
 * GlobalState of UserState, get() resolves both on every call, and newInstance builds a new
 * adapter from the resolved values.
 */
package tv.jalvatec.adapter.main.home;

import com.bumptech.glide.RequestManager;

import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainRecycleAdapter_Factory implements Factory<MainRecycleAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<GlobalState<UserState>> globalStateProvider;

  private MainRecycleAdapter_Factory(Provider<RequestManager> requestManagerProvider,
      Provider<GlobalState<UserState>> globalStateProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.globalStateProvider = globalStateProvider;
  }

  @Override
  public MainRecycleAdapter get() {
    // Both providers are read at request time, in constructor order, and the factory keeps no
    // adapter, so repeated calls give separate adapters.
    return newInstance(requestManagerProvider.get(), globalStateProvider.get());
  }

  public static MainRecycleAdapter_Factory create(Provider<RequestManager> requestManagerProvider,
      Provider<GlobalState<UserState>> globalStateProvider) {
    return new MainRecycleAdapter_Factory(requestManagerProvider, globalStateProvider);
  }

  public static MainRecycleAdapter newInstance(RequestManager requestManager,
      GlobalState<UserState> globalState) {
    return new MainRecycleAdapter(requestManager, globalState);
  }
}
