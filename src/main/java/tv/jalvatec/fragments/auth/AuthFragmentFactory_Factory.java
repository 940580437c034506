/*
 * Dagger factory for AuthFragmentFactory: get() reads a ViewModelProvider.Factory and a Glide
 * RequestManager from their providers and passes them to newInstance, which calls the constructor
 * directly.
 */
package tv.jalvatec.fragments.auth;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFragmentFactory_Factory implements Factory<AuthFragmentFactory> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public AuthFragmentFactory_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public AuthFragmentFactory get() {
    // Nothing is cached here; each call builds a new AuthFragmentFactory from whatever the
    // providers return at that moment.
    return newInstance(viewModelFactoryProvider.get(), requestManagerProvider.get());
  }

  public static AuthFragmentFactory_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new AuthFragmentFactory_Factory(viewModelFactoryProvider, requestManagerProvider);
  }

  /**
   * The argument order must match the AuthFragmentFactory constructor, whose null checks apply
   * here too.
   */
  public static AuthFragmentFactory newInstance(ViewModelProvider.Factory viewModelFactory,
      RequestManager requestManager) {
    return new AuthFragmentFactory(viewModelFactory, requestManager);
  }
}
