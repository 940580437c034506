/*
 * Turns a Retrofit.Builder, fetched from its provider on each get, into an AuthService via
 * MainModule.INSTANCE.provideAuthService. It serves the same purpose as the auth package's factory
 * but routes through MainModule rather than AuthModule.
 */
package tv.jalvatec.di.main;

import retrofit2.Retrofit;

import tv.jalvatec.api.auth.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private MainModule_ProvideAuthServiceFactory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(retrofitBuilderProvider.get());
  }

  public static MainModule_ProvideAuthServiceFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new MainModule_ProvideAuthServiceFactory(retrofitBuilderProvider);
  }

  public static AuthService provideAuthService(Retrofit.Builder retrofitBuilder) {
    AuthService service = MainModule.INSTANCE.provideAuthService(retrofitBuilder);
    // Throws NullPointerException if MainModule hands back null, so callers never see a null
    // service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
