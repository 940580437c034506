/*
 * Supplies a Glide RequestManager to the Dagger graph by combining an Application and a
 * RequestOptions, each pulled from its own provider on every get call. The work is delegated to
 * AppModule.INSTANCE.provideGildeInstance, and a null result is rejected with a
 * NullPointerException. Nothing is cached here, so whether callers share one RequestManager
 * depends on the module method or on scoping applied around this factory.
 */
package tv.jalvatec.di;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGildeInstanceFactory implements Factory<RequestManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<com.bumptech.glide.request.RequestOptions> requestOptionsProvider;

  private AppModule_ProvideGildeInstanceFactory(Provider<Application> applicationProvider,
      Provider<com.bumptech.glide.request.RequestOptions> requestOptionsProvider) {
    this.applicationProvider = applicationProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  @Override
  public RequestManager get() {
    // Both providers are queried on each call, application first, since Java evaluates arguments
    // left to right.
    return provideGildeInstance(applicationProvider.get(), requestOptionsProvider.get());
  }

  public static AppModule_ProvideGildeInstanceFactory create(
      Provider<Application> applicationProvider, Provider<com.bumptech.glide.request.RequestOptions> requestOptionsProvider) {
    return new AppModule_ProvideGildeInstanceFactory(applicationProvider, requestOptionsProvider);
  }

  /**
   * This is static so callers can build the value without a factory. The result passes
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RequestManager provideGildeInstance(Application application, com.bumptech.glide.request.RequestOptions requestOptions) {
    RequestManager glideInstance = AppModule.INSTANCE.provideGildeInstance(application, requestOptions);
    Preconditions.checkNotNullFromProvides(glideInstance);
    return glideInstance;
  }
}
