/*
 * Creates AuthRepositoryImp objects for Dagger by combining an AuthService with SharedPreferences.
 * create() keeps both providers, and each get() resolves them and calls newInstance, which invokes
 * the constructor, so every call produces a new repository object.
 */
package tv.jalvatec.repository.auth;

import android.content.SharedPreferences;

import tv.jalvatec.api.auth.AuthService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthRepositoryImp_Factory implements Factory<AuthRepositoryImp> {
    private final Provider<AuthService> authServiceProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private AuthRepositoryImp_Factory(Provider<AuthService> authServiceProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.authServiceProvider = authServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static AuthRepositoryImp_Factory create(
            Provider<AuthService> authServiceProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AuthRepositoryImp_Factory(authServiceProvider, sharedPreferencesProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies; it bypasses the
     * providers.
     */
    public static AuthRepositoryImp newInstance(AuthService authService,
            SharedPreferences sharedPreferences) {
        return new AuthRepositoryImp(authService, sharedPreferences);
    }

    @Override
    public AuthRepositoryImp get() {
        // The service provider is queried before the preferences provider.
        return newInstance(authServiceProvider.get(), sharedPreferencesProvider.get());
    }
}
