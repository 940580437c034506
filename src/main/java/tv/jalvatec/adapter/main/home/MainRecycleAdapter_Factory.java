package tv.jalvatec.adapter.main.home;

import com.bumptech.glide.RequestManager;

import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import vk.c_2;
import vk.g_2;

public final class MainRecycleAdapter_Factory implements c_2<MainRecycleAdapter> {
  private final g_2<RequestManager> requestManagerProvider;

  private final g_2<GlobalState<UserState>> globalStateProvider;

  /**
   * Private, so create() is the only way to get an instance.
   */
  private MainRecycleAdapter_Factory(g_2<RequestManager> requestManagerProvider,
      g_2<GlobalState<UserState>> globalStateProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.globalStateProvider = globalStateProvider;
  }

  @Override
  public MainRecycleAdapter get() {
    // Both providers are queried on every call, and a new adapter is always built.
    return newInstance(requestManagerProvider.get(), globalStateProvider.get());
  }

  public static MainRecycleAdapter_Factory create(g_2<RequestManager> requestManagerProvider,
      g_2<GlobalState<UserState>> globalStateProvider) {
    return new MainRecycleAdapter_Factory(requestManagerProvider, globalStateProvider);
  }

  /**
   * Bypasses the providers; the argument order must match the adapter constructor.
   */
  public static MainRecycleAdapter newInstance(RequestManager requestManager,
      GlobalState<UserState> globalState) {
    return new MainRecycleAdapter(requestManager, globalState);
  }
}
