package tv.jalvatec.repository.main;

import android.content.SharedPreferences;

import tv.jalvatec.api.auth.AuthService;
import tv.jalvatec.api.main.MainService;
import tv.jalvatec.api.main.MainServiceOak;

import vk.c_2;
import vk.g_2;

/**
 * Supplies a new MainRepositoryImp per get(); it needs MainService, AuthService, MainServiceOak
 * and SharedPreferences together.
 */
public final class MainRepositoryImp_Factory implements c_2<MainRepositoryImp> {
    private final g_2<MainService> mainServiceProvider;

    private final g_2<AuthService> authServiceProvider;

    private final g_2<MainServiceOak> mainServiceOakProvider;

    private final g_2<SharedPreferences> sharedPreferencesProvider;

    private MainRepositoryImp_Factory(g_2<MainService> mainServiceProvider,
            g_2<AuthService> authServiceProvider,
            g_2<MainServiceOak> mainServiceOakProvider,
            g_2<SharedPreferences> sharedPreferencesProvider) {
        this.mainServiceProvider = mainServiceProvider;
        this.authServiceProvider = authServiceProvider;
        this.mainServiceOakProvider = mainServiceOakProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MainRepositoryImp_Factory create(g_2<MainService> mainServiceProvider,
            g_2<AuthService> authServiceProvider,
            g_2<MainServiceOak> mainServiceOakProvider,
            g_2<SharedPreferences> sharedPreferencesProvider) {
        return new MainRepositoryImp_Factory(mainServiceProvider, authServiceProvider, mainServiceOakProvider, sharedPreferencesProvider);
    }

    /**
     * Order is MainService, AuthService, MainServiceOak, SharedPreferences, matching the
     * repository constructor; the two main services are distinct types, so swapping them does not
     * compile.
     */
    public static MainRepositoryImp newInstance(MainService mainService,
            AuthService authService, MainServiceOak mainServiceOak,
            SharedPreferences sharedPreferences) {
        return new MainRepositoryImp(mainService, authService, mainServiceOak, sharedPreferences);
    }

    @Override
    public MainRepositoryImp get() {
        return newInstance(mainServiceProvider.get(), authServiceProvider.get(), mainServiceOakProvider.get(), sharedPreferencesProvider.get());
    }
}
