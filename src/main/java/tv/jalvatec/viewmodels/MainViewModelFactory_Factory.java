/*
 * Builds MainViewModelFactory for Dagger from a provider of a map that goes from view model class
 * to a provider of that view model. Each get fetches the map and passes it to the constructor
 * through newInstance.
 */
package tv.jalvatec.viewmodels;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;


public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private MainViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MainViewModelFactory get() {
    // The map is fetched anew on each call, so each factory gets whatever map the provider returns
    // then.
    return newInstance(creatorsProvider.get());
  }

  public static MainViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new MainViewModelFactory_Factory(creatorsProvider);
  }

  public static MainViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new MainViewModelFactory(creators);
  }
}
