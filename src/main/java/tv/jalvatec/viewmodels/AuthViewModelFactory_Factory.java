/*
 * Builds AuthViewModelFactory for Dagger from a provider of a map that goes from view model class
 * to a provider of that view model. Each get fetches the map and passes it to the constructor
 * through newInstance.
 */
package tv.jalvatec.viewmodels;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;


public final class AuthViewModelFactory_Factory implements Factory<AuthViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private AuthViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public AuthViewModelFactory get() {
    // The map is fetched anew on each call, so each factory gets whatever map the provider returns
    // at that moment.
    return newInstance(creatorsProvider.get());
  }

  public static AuthViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new AuthViewModelFactory_Factory(creatorsProvider);
  }

  public static AuthViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new AuthViewModelFactory(creators);
  }
}
