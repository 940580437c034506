/*
 * Builds MainViewModel instances for Dagger from six providers: a repository, Gson, a Client, the
 * global user state, MainService and SharedPreferences. create only stores the providers. Each get
 * fetches one value from every provider and hands them to newInstance, which calls the
 * six-argument constructor.
 */
package tv.jalvatec.ui.main.viewModel;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import tv.jalvatec.api.main.MainService;
import tv.jalvatec.model.Client;
import tv.jalvatec.repository.main.MainRepositoryImp;
import tv.jalvatec.utils.states.GlobalState;
import tv.jalvatec.utils.states.state.UserState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are held instead of values so that each get fetches its dependencies at call time.
   */
  private final Provider<MainRepositoryImp> mainRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Client> clientProvider;

  private final Provider<GlobalState<UserState>> globalStateProvider;

  private final Provider<MainService> mainServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MainViewModel_Factory(Provider<MainRepositoryImp> mainRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<Client> clientProvider,
      Provider<GlobalState<UserState>> globalStateProvider,
      Provider<MainService> mainServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.globalStateProvider = globalStateProvider;
    this.mainServiceProvider = mainServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are queried left to right in the constructor's parameter order. A new view model
    // is created on every call, while sharing of each dependency is left to its provider.
    return newInstance(mainRepositoryProvider.get(), gsonProvider.get(), clientProvider.get(), globalStateProvider.get(), mainServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<MainRepositoryImp> mainRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<Client> clientProvider, Provider<GlobalState<UserState>> globalStateProvider,
      Provider<MainService> mainServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The constructor is private, so this method is the only way to obtain a factory; no provider
    // is called here.
    return new MainViewModel_Factory(mainRepositoryProvider, gsonProvider, clientProvider, globalStateProvider, mainServiceProvider, sharedPreferencesProvider);
  }

  public static MainViewModel newInstance(MainRepositoryImp mainRepository, Gson gson,
      Client client, GlobalState<UserState> globalState, MainService mainService,
      SharedPreferences sharedPreferences) {
    // Can be called directly with ready values, bypassing the providers.
    return new MainViewModel(mainRepository, gson, client, globalState, mainService, sharedPreferences);
  }
}
