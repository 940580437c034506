package tv.jalvatec.session;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import vk.c_2;
import vk.g_2;

/**
 * Supplies a new TokenAuthenticator per get(), each bound to the SharedPreferences, user
 * GlobalState and Gson the providers give at that moment.
 */
public final class TokenAuthenticator_Factory implements c_2<TokenAuthenticator> {
    private final g_2<SharedPreferences> sharedPreferencesProvider;

    private final g_2<GlobalState<UserState>> globalStateProvider;

    private final g_2<Gson> gsonProvider;

    private TokenAuthenticator_Factory(g_2<SharedPreferences> sharedPreferencesProvider,
            g_2<GlobalState<UserState>> globalStateProvider, g_2<Gson> gsonProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.globalStateProvider = globalStateProvider;
        this.gsonProvider = gsonProvider;
    }

    public static TokenAuthenticator_Factory create(
            g_2<SharedPreferences> sharedPreferencesProvider,
            g_2<GlobalState<UserState>> globalStateProvider, g_2<Gson> gsonProvider) {
        return new TokenAuthenticator_Factory(sharedPreferencesProvider, globalStateProvider, gsonProvider);
    }

    /**
     * The GlobalState must be typed to UserState; a state holder of another type does not fit this
     * parameter.
     */
    public static TokenAuthenticator newInstance(SharedPreferences sharedPreferences,
            GlobalState<UserState> globalState, Gson gson) {
        return new TokenAuthenticator(sharedPreferences, globalState, gson);
    }

    @Override
    public TokenAuthenticator get() {
        return newInstance(sharedPreferencesProvider.get(), globalStateProvider.get(), gsonProvider.get());
    }
}
