/*
 * Supplies SharedPreferences by passing the Application from its provider to
 * AppModule.INSTANCE.provideSharedPreferences and rejecting a null result. The module method
 * decides which preferences are returned.
 */
package tv.jalvatec.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  private AppModule_ProvideSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched on each call and nothing is cached, so every get call repeats the
    // module call.
    return provideSharedPreferences(applicationProvider.get());
  }

  /**
   * The provider is stored unread and is consulted only when get runs.
   */
  public static AppModule_ProvideSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  /**
   * This is static so callers holding an Application can skip the factory. The result passes
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SharedPreferences provideSharedPreferences(Application application) {
    SharedPreferences sharedPreferences = AppModule.INSTANCE.provideSharedPreferences(application);
    Preconditions.checkNotNullFromProvides(sharedPreferences);
    return sharedPreferences;
  }
}
