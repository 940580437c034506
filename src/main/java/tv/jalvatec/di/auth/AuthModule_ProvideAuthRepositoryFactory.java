/*
 * Builds the auth repository from an AuthService and SharedPreferences, each fetched from its
 * provider when get runs, by delegating to AuthModule.INSTANCE.provideAuthRepository. The private
 * constructor leaves create as the only way to make this factory. The static provideAuthRepository
 * can also be called directly with ready instances, which skips the providers. Nothing is cached
 * here, so each get asks the module for a repository again.
 */
package tv.jalvatec.di.auth;

import android.content.SharedPreferences;

import tv.jalvatec.api.auth.AuthService;
import tv.jalvatec.repository.auth.AuthRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthModule_ProvideAuthRepositoryFactory implements Factory<AuthRepositoryImp> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AuthModule_ProvideAuthRepositoryFactory(Provider<AuthService> authServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.authServiceProvider = authServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthRepositoryImp get() {
    return provideAuthRepository(authServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthModule_ProvideAuthRepositoryFactory create(
      Provider<AuthService> authServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthModule_ProvideAuthRepositoryFactory(authServiceProvider, sharedPreferencesProvider);
  }

  public static AuthRepositoryImp provideAuthRepository(AuthService authService,
      SharedPreferences sharedPreferences) {
    AuthRepositoryImp repository = AuthModule.INSTANCE.provideAuthRepository(authService, sharedPreferences);
    // A null repository from the module fails here with NullPointerException rather than later
    // where it is used.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
