/*
 * Supplies a Glide RequestOptions from AppModule.INSTANCE with no dependencies and rejects a null
 * result with NullPointerException.
 */
package tv.jalvatec.di;

import com.bumptech.glide.request.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRequestOptionsFactory implements Factory<RequestOptions> {
  @Override
  public RequestOptions get() {
    return provideRequestOptions();
  }

  /**
   * The lazily initialized InstanceHolder gives one shared factory. It keeps no fields, so it can
   * be shared across callers without locking.
   */
  public static AppModule_ProvideRequestOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Provides the same RequestOptions type that AppModule_ProvideGildeInstanceFactory takes as
   * requestOptions.
   */
  public static RequestOptions provideRequestOptions() {
    RequestOptions requestOptions = AppModule.INSTANCE.provideRequestOptions();
    Preconditions.checkNotNullFromProvides(requestOptions);
    return requestOptions;
  }

  public static final class InstanceHolder {
    static final AppModule_ProvideRequestOptionsFactory INSTANCE = new AppModule_ProvideRequestOptionsFactory();

    private InstanceHolder() {}
  }
}
