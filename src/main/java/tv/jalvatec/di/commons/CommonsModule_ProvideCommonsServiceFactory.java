/*
 * Dagger factory for the CommonsService binding: get() takes a Retrofit.Builder from its provider
 * and routes it through the static provideCommonsService to CommonsModule.INSTANCE.
 */
package tv.jalvatec.di.commons;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.jalvatec.api.commons.CommonsService;

public final class CommonsModule_ProvideCommonsServiceFactory implements Factory<CommonsService> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public CommonsModule_ProvideCommonsServiceFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public CommonsService get() {
    // The builder is fetched anew on each call and the module builds a fresh Retrofit from it, so
    // no service instance is kept here.
    return provideCommonsService(retrofitBuilderProvider.get());
  }

  public static CommonsModule_ProvideCommonsServiceFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new CommonsModule_ProvideCommonsServiceFactory(retrofitBuilderProvider);
  }

  public static CommonsService provideCommonsService(Retrofit.Builder retrofitBuilder) {
    CommonsService service = CommonsModule.INSTANCE.provideCommonsService(retrofitBuilder);
    // A null from the module throws here instead of reaching an injection site.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
