package tv.jalvatec.di;

import android.app.Application;
import android.content.SharedPreferences;

import vk.c_2;
import vk.f_2;
import vk.g_2;

/**
 * Reads applicationProvider on every get() and asks AppModule again. Nothing is cached here.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements c_2<SharedPreferences> {
  private final g_2<Application> applicationProvider;

  private AppModule_ProvideSharedPreferencesFactory(g_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(
      g_2<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  /**
   * This is static so callers holding an Application can skip the factory. The result passes f_2.a
   * before it is returned.
   */
  public static SharedPreferences provideSharedPreferences(Application application) {
    SharedPreferences sharedPreferences = AppModule.INSTANCE.provideSharedPreferences(application);
    f_2.a(sharedPreferences);
    return sharedPreferences;
  }
}
