package tv.jalvatec.repository.auth;

import android.content.SharedPreferences;

import tv.jalvatec.api.auth.AuthService;

import vk.c_2;
import vk.g_2;

/**
 * Supplies a new AuthRepositoryImp per get(), built from the AuthService and SharedPreferences the
 * providers return at that moment.
 */
public final class AuthRepositoryImp_Factory implements c_2<AuthRepositoryImp> {
    private final g_2<AuthService> authServiceProvider;

    private final g_2<SharedPreferences> sharedPreferencesProvider;

    private AuthRepositoryImp_Factory(g_2<AuthService> authServiceProvider,
            g_2<SharedPreferences> sharedPreferencesProvider) {
        this.authServiceProvider = authServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static AuthRepositoryImp_Factory create(
            g_2<AuthService> authServiceProvider,
            g_2<SharedPreferences> sharedPreferencesProvider) {
        return new AuthRepositoryImp_Factory(authServiceProvider, sharedPreferencesProvider);
    }

    /**
     * Builds the repository when both dependencies are already at hand, without going through
     * providers.
     */
    public static AuthRepositoryImp newInstance(AuthService authService,
            SharedPreferences sharedPreferences) {
        return new AuthRepositoryImp(authService, sharedPreferences);
    }

    @Override
    public AuthRepositoryImp get() {
        return newInstance(authServiceProvider.get(), sharedPreferencesProvider.get());
    }
}
