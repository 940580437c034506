/*
 * Dagger factory for HomeListAdapter with four dependencies: a RequestManager, a GlobalState of
 * UserState, an after-render callback and an index. create captures their providers, get()
 * resolves all four on every call, and newInstance forwards them in the same order to the adapter
 * constructor.
 */
package tv.jalvatec.adapter.main.home;

import kotlin.Unit;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;

import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeListAdapter_Factory implements Factory<HomeListAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<GlobalState<UserState>> globalStateProvider;

  private final Provider<Function0<Unit>> doAfterRenderProvider;

  /**
   * Boxed Integer because the provider yields objects, and newInstance passes it on as an Integer.
   */
  private final Provider<Integer> indexProvider;

  private HomeListAdapter_Factory(Provider<RequestManager> requestManagerProvider,
      Provider<GlobalState<UserState>> globalStateProvider,
      Provider<Function0<Unit>> doAfterRenderProvider,
      Provider<Integer> indexProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.globalStateProvider = globalStateProvider;
    this.doAfterRenderProvider = doAfterRenderProvider;
    this.indexProvider = indexProvider;
  }

  @Override
  public HomeListAdapter get() {
    // The providers are resolved left to right, so any work they do runs in parameter order, and a
    // new adapter is built on each call.
    return newInstance(requestManagerProvider.get(), globalStateProvider.get(), doAfterRenderProvider.get(), indexProvider.get());
  }

  public static HomeListAdapter_Factory create(Provider<RequestManager> requestManagerProvider,
      Provider<GlobalState<UserState>> globalStateProvider,
      Provider<Function0<Unit>> doAfterRenderProvider,
      Provider<Integer> indexProvider) {
    return new HomeListAdapter_Factory(requestManagerProvider, globalStateProvider, doAfterRenderProvider, indexProvider);
  }

  public static HomeListAdapter newInstance(RequestManager requestManager,
      GlobalState<UserState> globalState, Function0<Unit> doAfterRender, Integer index) {
    return new HomeListAdapter(requestManager, globalState, doAfterRender, index);
  }
}
