/*
 * Turns a Retrofit.Builder, taken from its provider on each get, into an AuthService by passing it
 * to AuthModule.INSTANCE.provideAuthService. The static provideAuthService is the shared path for
 * get and for direct callers, and it throws NullPointerException if the module returns null.
 */
package tv.jalvatec.di.auth;

import retrofit2.Retrofit;

import tv.jalvatec.api.auth.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private AuthModule_ProvideAuthServiceFactory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public AuthService get() {
    // The builder is fetched on every call; whether it is a new or a shared builder is up to the
    // provider.
    return provideAuthService(retrofitBuilderProvider.get());
  }

  public static AuthModule_ProvideAuthServiceFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AuthModule_ProvideAuthServiceFactory(retrofitBuilderProvider);
  }

  public static AuthService provideAuthService(Retrofit.Builder retrofitBuilder) {
    AuthService service = AuthModule.INSTANCE.provideAuthService(retrofitBuilder);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
