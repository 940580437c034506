/*
 * Turns a Retrofit.Builder, taken from its provider on each get, into a MainService by calling
 * MainModule.INSTANCE.provideMainService. The static provideMainService serves both get and direct
 * callers, and it throws NullPointerException when the module returns null.
 */
package tv.jalvatec.di.main;

import retrofit2.Retrofit;

import tv.jalvatec.api.main.MainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainModule_ProvideMainServiceFactory implements Factory<MainService> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private MainModule_ProvideMainServiceFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public MainService get() {
    // The builder provider is asked on every call; whether it returns a shared or a new builder is
    // decided outside this class.
    return provideMainService(retrofitBuilderProvider.get());
  }

  public static MainModule_ProvideMainServiceFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new MainModule_ProvideMainServiceFactory(retrofitBuilderProvider);
  }

  public static MainService provideMainService(Retrofit.Builder retrofitBuilder) {
    MainService service = MainModule.INSTANCE.provideMainService(retrofitBuilder);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
