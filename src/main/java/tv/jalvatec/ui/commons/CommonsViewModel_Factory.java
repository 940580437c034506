/*
 * Creates CommonsViewModel instances. create keeps a SharedPreferences provider and a Client
 * provider; each get takes one value from each and passes them, preferences first, to newInstance
 * and on to the constructor.
 */
package tv.jalvatec.ui.commons;

import android.content.SharedPreferences;

import tv.jalvatec.model.Client;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonsViewModel_Factory
implements Factory<CommonsViewModel> {
    private final Provider<Client> clientProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private CommonsViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Client> clientProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.clientProvider = clientProvider;
    }

    public static CommonsViewModel_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Client> clientProvider) {
        return new CommonsViewModel_Factory(sharedPreferencesProvider, clientProvider);
    }

    public static CommonsViewModel newInstance(SharedPreferences sharedPreferences, Client client) {
        return new CommonsViewModel(sharedPreferences, client);
    }

    @Override
    public CommonsViewModel get() {
        // Builds a new view model on every call, asking the preferences provider before the client
        // provider.
        return CommonsViewModel_Factory.newInstance(this.sharedPreferencesProvider.get(), this.clientProvider.get());
    }
}
