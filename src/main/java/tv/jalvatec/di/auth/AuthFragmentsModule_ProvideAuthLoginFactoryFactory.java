/*
 * Supplies a FragmentFactory for the auth screens by taking a ViewModelProvider.Factory and a
 * Glide RequestManager from their providers and handing both to
 * AuthFragmentsModule.provideAuthLoginFactory. Callers build the factory through create and then
 * call get whenever a FragmentFactory is needed. Each get resolves both dependencies again and
 * routes through the static provide method, which rejects a null result.
 */
package tv.jalvatec.di.auth;

import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthFragmentsModule_ProvideAuthLoginFactoryFactory implements Factory<FragmentFactory> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private AuthFragmentsModule_ProvideAuthLoginFactoryFactory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public FragmentFactory get() {
    // Java evaluates arguments left to right, so the view-model factory provider is asked before
    // the request manager provider.
    return provideAuthLoginFactory(viewModelFactoryProvider.get(), requestManagerProvider.get());
  }

  public static AuthFragmentsModule_ProvideAuthLoginFactoryFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new AuthFragmentsModule_ProvideAuthLoginFactoryFactory(viewModelFactoryProvider, requestManagerProvider);
  }

  public static FragmentFactory provideAuthLoginFactory(ViewModelProvider.Factory viewModelFactory,
      RequestManager requestManager) {
    FragmentFactory fragmentFactory = AuthFragmentsModule.provideAuthLoginFactory(viewModelFactory, requestManager);
    // Throws NullPointerException if the module method returned null, so a null never reaches the
    // caller.
    Preconditions.checkNotNullFromProvides(fragmentFactory);
    return fragmentFactory;
  }
}
