/*
 * Creates MainRepositoryImp objects for Dagger from four dependencies: MainService, AuthService,
 * MainServiceOak and SharedPreferences. The providers are stored at create() time and queried only
 * inside get(), which forwards the resolved values to newInstance and from there to the
 * constructor. No result is cached, so each get() builds a new repository.
 */
package tv.jalvatec.repository.main;

import android.content.SharedPreferences;

import tv.jalvatec.api.auth.AuthService;
import tv.jalvatec.api.main.MainService;
import tv.jalvatec.api.main.MainServiceOak;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainRepositoryImp_Factory implements Factory<MainRepositoryImp> {
    private final Provider<MainService> mainServiceProvider;

    private final Provider<AuthService> authServiceProvider;

    /**
     * MainService and MainServiceOak are distinct types, so a swapped argument order fails to
     * compile rather than wiring the wrong service.
     */
    private final Provider<MainServiceOak> mainServiceOakProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private MainRepositoryImp_Factory(Provider<MainService> mainServiceProvider,
            Provider<AuthService> authServiceProvider,
            Provider<MainServiceOak> mainServiceOakProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.mainServiceProvider = mainServiceProvider;
        this.authServiceProvider = authServiceProvider;
        this.mainServiceOakProvider = mainServiceOakProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MainRepositoryImp_Factory create(Provider<MainService> mainServiceProvider,
            Provider<AuthService> authServiceProvider,
            Provider<MainServiceOak> mainServiceOakProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new MainRepositoryImp_Factory(mainServiceProvider, authServiceProvider, mainServiceOakProvider, sharedPreferencesProvider);
    }

    /**
     * The argument order matches the constructor: MainService, AuthService, MainServiceOak, then
     * SharedPreferences.
     */
    public static MainRepositoryImp newInstance(MainService mainService,
            AuthService authService, MainServiceOak mainServiceOak,
            SharedPreferences sharedPreferences) {
        return new MainRepositoryImp(mainService, authService, mainServiceOak, sharedPreferences);
    }

    @Override
    public MainRepositoryImp get() {
        // All four providers are called on every get(), even if the repository later uses only
        // some of them.
        return newInstance(mainServiceProvider.get(), authServiceProvider.get(), mainServiceOakProvider.get(), sharedPreferencesProvider.get());
    }
}
