package tv.jalvatec.adapter.main.home;

import an.d0_2;

import com.bumptech.glide.RequestManager;

import on.a_2;

import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import vk.c_2;
import vk.g_2;

/**
 * Builds a HomeListAdapter from four providers; create() is the only way to get a factory.
 */
public final class HomeListAdapter_Factory implements c_2<HomeListAdapter> {
  private final g_2<RequestManager> requestManagerProvider;

  private final g_2<GlobalState<UserState>> globalStateProvider;

  private final g_2<a_2<d0_2>> doAfterRenderProvider;

  /**
   * Stays boxed, so a null from the provider reaches the adapter unchanged.
   */
  private final g_2<Integer> indexProvider;

  private HomeListAdapter_Factory(g_2<RequestManager> requestManagerProvider,
      g_2<GlobalState<UserState>> globalStateProvider,
      g_2<a_2<d0_2>> doAfterRenderProvider,
      g_2<Integer> indexProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.globalStateProvider = globalStateProvider;
    this.doAfterRenderProvider = doAfterRenderProvider;
    this.indexProvider = indexProvider;
  }

  @Override
  public HomeListAdapter get() {
    // All four providers are queried on each call, in constructor order, and a new adapter is
    // always built.
    return newInstance(requestManagerProvider.get(), globalStateProvider.get(), doAfterRenderProvider.get(), indexProvider.get());
  }

  public static HomeListAdapter_Factory create(g_2<RequestManager> requestManagerProvider,
      g_2<GlobalState<UserState>> globalStateProvider,
      g_2<a_2<d0_2>> doAfterRenderProvider,
      g_2<Integer> indexProvider) {
    return new HomeListAdapter_Factory(requestManagerProvider, globalStateProvider, doAfterRenderProvider, indexProvider);
  }

  /**
   * Bypasses the providers; the arguments must follow the same order as the adapter constructor.
   */
  public static HomeListAdapter newInstance(RequestManager requestManager,
      GlobalState<UserState> globalState, a_2<d0_2> doAfterRender, Integer index) {
    return new HomeListAdapter(requestManager, globalState, doAfterRender, index);
  }
}
