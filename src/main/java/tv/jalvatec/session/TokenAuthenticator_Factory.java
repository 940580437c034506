/*
 * Creates TokenAuthenticator objects for Dagger from SharedPreferences, a GlobalState holding
 * UserState, and a Gson instance. create() stores the three providers. get() resolves them in that
 * order and forwards them to newInstance, which calls the constructor, so each call yields a new
 * authenticator.
 */
package tv.jalvatec.session;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * The generic type parameter must match exactly; a GlobalState bound for another state type
     * would not satisfy this provider.
     */
    private final Provider<GlobalState<UserState>> globalStateProvider;

    private final Provider<Gson> gsonProvider;

    private TokenAuthenticator_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<GlobalState<UserState>> globalStateProvider, Provider<Gson> gsonProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.globalStateProvider = globalStateProvider;
        this.gsonProvider = gsonProvider;
    }

    public static TokenAuthenticator_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<GlobalState<UserState>> globalStateProvider, Provider<Gson> gsonProvider) {
        return new TokenAuthenticator_Factory(sharedPreferencesProvider, globalStateProvider, gsonProvider);
    }

    public static TokenAuthenticator newInstance(SharedPreferences sharedPreferences,
            GlobalState<UserState> globalState, Gson gson) {
        return new TokenAuthenticator(sharedPreferences, globalState, gson);
    }

    @Override
    public TokenAuthenticator get() {
        // Whether the returned authenticators share one GlobalState depends on how that provider
        // is bound.
        return newInstance(sharedPreferencesProvider.get(), globalStateProvider.get(), gsonProvider.get());
    }
}
