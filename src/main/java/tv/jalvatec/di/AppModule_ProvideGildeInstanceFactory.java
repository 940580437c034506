package tv.jalvatec.di;

import android.app.Application;

import com.bumptech.glide.o_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() reads applicationProvider, then requestOptionsProvider, and calls AppModule again. No
 * result is kept here.
 */
public final class AppModule_ProvideGildeInstanceFactory implements Factory<o_2> {
  private final Provider<Application> applicationProvider;

  private final Provider<q6.g_2> requestOptionsProvider;

  private AppModule_ProvideGildeInstanceFactory(Provider<Application> applicationProvider,
      Provider<q6.g_2> requestOptionsProvider) {
    this.applicationProvider = applicationProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  @Override
  public o_2 get() {
    return provideGildeInstance(applicationProvider.get(), requestOptionsProvider.get());
  }

  public static AppModule_ProvideGildeInstanceFactory create(
      Provider<Application> applicationProvider, Provider<q6.g_2> requestOptionsProvider) {
    return new AppModule_ProvideGildeInstanceFactory(applicationProvider, requestOptionsProvider);
  }

  /**
   * This is static so callers can build the value without a factory. The result passes f_2.a
   * before it is returned.
   */
  public static o_2 provideGildeInstance(Application application, q6.g_2 requestOptions) {
    o_2 glideInstance = AppModule.INSTANCE.provideGildeInstance(application, requestOptions);
    Preconditions.checkNotNullFromProvides(glideInstance);
    return glideInstance;
  }
}
