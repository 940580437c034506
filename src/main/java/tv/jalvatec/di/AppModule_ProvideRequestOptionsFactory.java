package tv.jalvatec.di;

import q6.g_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRequestOptionsFactory implements Factory<g_2> {
  @Override
  public g_2 get() {
    return provideRequestOptions();
  }

  /**
   * Always returns the same shared instance, since the factory holds no state.
   */
  public static AppModule_ProvideRequestOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Provides the same q6.g_2 type that AppModule_ProvideGildeInstanceFactory takes as
   * requestOptions.
   */
  public static g_2 provideRequestOptions() {
    g_2 requestOptions = AppModule.INSTANCE.provideRequestOptions();
    Preconditions.checkNotNullFromProvides(requestOptions);
    return requestOptions;
  }

  public static final class InstanceHolder {
    static final AppModule_ProvideRequestOptionsFactory INSTANCE = new AppModule_ProvideRequestOptionsFactory();

    private InstanceHolder() {}
  }
}
