package tv.jalvatec.di.commons;

import dagger.internal.Preconditions;

import la.RetrofitBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.jalvatec.api.commons.CommonsService;

/**
 * Resolves the RetrofitBuilder on each get() and delegates to CommonsModule. Nothing here caches
 * the service.
 */
public final class CommonsModule_ProvideCommonsServiceFactory implements Factory<CommonsService> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public CommonsModule_ProvideCommonsServiceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public CommonsService get() {
    return provideCommonsService(retrofitBuilderProvider.get());
  }

  public static CommonsModule_ProvideCommonsServiceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new CommonsModule_ProvideCommonsServiceFactory(retrofitBuilderProvider);
  }

  public static CommonsService provideCommonsService(RetrofitBuilder retrofitBuilder) {
    CommonsService service = CommonsModule.INSTANCE.provideCommonsService(retrofitBuilder);
    // Checks that the module did not return null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
