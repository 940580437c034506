/*
 * Builds the main repository from a MainService, an AuthService, a MainServiceOak and
 * SharedPreferences, each taken from its own provider when get runs. The values go unchanged to
 * MainModule.INSTANCE.provideMainRepository through the static provideMainRepository, which throws
 * NullPointerException if the module returns null. Instances come only through create. Each get
 * asks all four providers and the module again and keeps no repository between calls.
 */
package tv.jalvatec.di.main;

import android.content.SharedPreferences;

import tv.jalvatec.api.auth.AuthService;
import tv.jalvatec.api.main.MainService;
import tv.jalvatec.api.main.MainServiceOak;
import tv.jalvatec.repository.main.MainRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainModule_ProvideMainRepositoryFactory implements Factory<MainRepositoryImp> {
  private final Provider<MainService> mainServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<MainServiceOak> mainServiceOakProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MainModule_ProvideMainRepositoryFactory(Provider<MainService> mainServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<MainServiceOak> mainServiceOakProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mainServiceProvider = mainServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.mainServiceOakProvider = mainServiceOakProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainRepositoryImp get() {
    // Providers are queried in parameter order: main service, auth service, MainServiceOak, then
    // preferences. An exception from one stops the lookups after it.
    return provideMainRepository(mainServiceProvider.get(), authServiceProvider.get(), mainServiceOakProvider.get(), sharedPreferencesProvider.get());
  }

  public static MainModule_ProvideMainRepositoryFactory create(
      Provider<MainService> mainServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<MainServiceOak> mainServiceOakProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainModule_ProvideMainRepositoryFactory(mainServiceProvider, authServiceProvider, mainServiceOakProvider, sharedPreferencesProvider);
  }

  public static MainRepositoryImp provideMainRepository(MainService mainService,
      AuthService authService, MainServiceOak mainServiceOak,
      SharedPreferences sharedPreferences) {
    // Each argument has a distinct type, so a mistake in their order fails to compile instead of
    // passing a dependency to the wrong slot.
    MainRepositoryImp repository = MainModule.INSTANCE.provideMainRepository(mainService, authService, mainServiceOak, sharedPreferences);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
