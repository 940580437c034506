/*
 * Produces a HomeListAdapter from a Glide RequestManager and a GlobalState<UserState>, both
 * resolved from providers each time get runs, via MainFragmentModule.provideHomeRecycleView. Both
 * inputs are forwarded unchanged. The adapter the module returns must be non-null, or the static
 * method throws NullPointerException. Nothing is cached, so repeated get calls return whatever the
 * module builds on each call.
 */
package tv.jalvatec.di.main;

import com.bumptech.glide.RequestManager;

import tv.jalvatec.adapter.main.home.HomeListAdapter;
import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainFragmentModule_ProvideHomeRecycleViewFactory implements Factory<HomeListAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<GlobalState<UserState>> globalStateProvider;

  private MainFragmentModule_ProvideHomeRecycleViewFactory(
      Provider<RequestManager> requestManagerProvider,
      Provider<GlobalState<UserState>> globalStateProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.globalStateProvider = globalStateProvider;
  }

  @Override
  public HomeListAdapter get() {
    // The RequestManager provider is queried before the GlobalState provider, following Java's
    // left-to-right argument evaluation.
    return provideHomeRecycleView(requestManagerProvider.get(), globalStateProvider.get());
  }

  public static MainFragmentModule_ProvideHomeRecycleViewFactory create(
      Provider<RequestManager> requestManagerProvider,
      Provider<GlobalState<UserState>> globalStateProvider) {
    return new MainFragmentModule_ProvideHomeRecycleViewFactory(requestManagerProvider, globalStateProvider);
  }

  public static HomeListAdapter provideHomeRecycleView(RequestManager requestManager,
      GlobalState<UserState> globalState) {
    HomeListAdapter adapter = MainFragmentModule.provideHomeRecycleView(requestManager, globalState);
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }
}
