/*
 * Produces a MainRecycleAdapter from a Glide RequestManager and a GlobalState<UserState> by
 * delegating to the static MainFragmentModule.provideRecycleView. get resolves both providers on
 * every call, request manager first, and forwards the values unchanged. The static method can also
 * be called directly with instances already in hand. The module's result must be non-null, or a
 * NullPointerException is thrown before the adapter reaches a caller.
 */
package tv.jalvatec.di.main;

import com.bumptech.glide.RequestManager;

import tv.jalvatec.adapter.main.home.MainRecycleAdapter;
import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainFragmentModule_ProvideRecycleViewFactory implements Factory<MainRecycleAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<GlobalState<UserState>> globalStateProvider;

  private MainFragmentModule_ProvideRecycleViewFactory(
      Provider<RequestManager> requestManagerProvider,
      Provider<GlobalState<UserState>> globalStateProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.globalStateProvider = globalStateProvider;
  }

  @Override
  public MainRecycleAdapter get() {
    return provideRecycleView(requestManagerProvider.get(), globalStateProvider.get());
  }

  public static MainFragmentModule_ProvideRecycleViewFactory create(
      Provider<RequestManager> requestManagerProvider,
      Provider<GlobalState<UserState>> globalStateProvider) {
    return new MainFragmentModule_ProvideRecycleViewFactory(requestManagerProvider, globalStateProvider);
  }

  public static MainRecycleAdapter provideRecycleView(RequestManager requestManager,
      GlobalState<UserState> globalState) {
    MainRecycleAdapter adapter = MainFragmentModule.provideRecycleView(requestManager, globalState);
    // Enforces the non-null contract of the module method; a failure here points at
    // MainFragmentModule.provideRecycleView.
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }
}
