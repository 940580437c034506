/*
 * Builds AuthViewModel instances from six providers. create stores the providers; each get call
 * pulls one value from every provider and passes them to newInstance, which calls the view model
 * constructor. newInstance can also be called directly when all six values are already at hand.
 */
package tv.jalvatec.ui.auth;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import tv.jalvatec.model.Client;
import tv.jalvatec.repository.auth.AuthRepositoryImp;
import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthViewModel_Factory
implements Factory<AuthViewModel> {
    /**
     * The fields are declared in a different order from the parameters. The constructor, create,
     * newInstance and the AuthViewModel constructor all take the same order: repository, Gson,
     * client, editor, preferences, global state.
     */
    private final Provider<AuthRepositoryImp> authRepositoryProvider;
    private final Provider<Client> clientProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<GlobalState<UserState>> globalStateProvider;
    private final Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Private, so instances come only from create.
     */
    private AuthViewModel_Factory(Provider<AuthRepositoryImp> authRepositoryProvider, Provider<Gson> gsonProvider, Provider<Client> clientProvider, Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<GlobalState<UserState>> globalStateProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.sharedPreferencesEditorProvider = sharedPreferencesEditorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.globalStateProvider = globalStateProvider;
    }

    public static AuthViewModel_Factory create(Provider<AuthRepositoryImp> authRepositoryProvider, Provider<Gson> gsonProvider, Provider<Client> clientProvider, Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<GlobalState<UserState>> globalStateProvider) {
        return new AuthViewModel_Factory(authRepositoryProvider, gsonProvider, clientProvider, sharedPreferencesEditorProvider, sharedPreferencesProvider, globalStateProvider);
    }

    /**
     * Passes its arguments through unchanged and in the same order; nothing is checked for null
     * here.
     */
    public static AuthViewModel newInstance(AuthRepositoryImp authRepositoryImp, Gson gson, Client client, SharedPreferences.Editor editor, SharedPreferences sharedPreferences, GlobalState<UserState> globalState) {
        return new AuthViewModel(authRepositoryImp, gson, client, editor, sharedPreferences, globalState);
    }

    /**
     * Nothing is cached: every call makes a new AuthViewModel and asks each provider once, in
     * constructor order, so one view model costs six provider calls.
     */
    @Override
    public AuthViewModel get() {
        return AuthViewModel_Factory.newInstance(this.authRepositoryProvider.get(), this.gsonProvider.get(), this.clientProvider.get(), this.sharedPreferencesEditorProvider.get(), this.sharedPreferencesProvider.get(), this.globalStateProvider.get());
    }
}
